// Stand-in for androidx.compose.ui.BiasAlignment.Horizontal (P name f3.f_2): bias a, from -1 (start) to 1 (end).
package f3;

public class f_2 {
    public final float a;

    public f_2(float bias) {
        this.a = bias;
    }

    @Override
    public String toString() {
        return "Horizontal(bias=" + a + ")";
    }
}
