// Stand-in for androidx.compose.ui.graphics.Shadow (P name m3.j0_2): colour, packed offset and blur radius.
package m3;

public final class j0_2 {
    public final long a;
    public final long b;
    public final float c;

    public j0_2(long color, long offset, float blurRadius) {
        this.a = color;
        this.b = offset;
        this.c = blurRadius;
    }
}
