// Stand-in for androidx.compose.ui.BiasAlignment (P name f3.h_2): horizontal bias a and vertical bias b, from -1 to 1.
package f3;

public class h_2 implements androidx.compose.ui.Alignment {
    public final float a;
    public final float b;

    public h_2(float horizontalBias, float verticalBias) {
        this.a = horizontalBias;
        this.b = verticalBias;
    }

    /** align(size, space, layoutDirection): the packed IntOffset of a box of size placed in space. */
    public final long a(long size, long space, a5.m_2 layoutDirection) {
        float centerX = ((int) (space >> 32) - (int) (size >> 32)) / 2.0f;
        float centerY = ((int) space - (int) size) / 2.0f;
        float horizontal = layoutDirection == a5.m_2.Ltr ? a : -a;
        int x = Math.round(centerX * (1 + horizontal));
        int y = Math.round(centerY * (1 + b));
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && ((h_2) other).a == a && ((h_2) other).b == b;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a) * 31 + Float.hashCode(b);
    }

    @Override
    public String toString() {
        return "BiasAlignment(horizontalBias=" + a + ", verticalBias=" + b + ")";
    }
}
