// Stand-in for the ShaderBrush made from an android.graphics.Shader (P name m3.n_2).
package m3;

public final class n_2 extends i0_2 {
    public final android.graphics.Shader a;

    public n_2(android.graphics.Shader shader) {
        this.a = shader;
    }
}
