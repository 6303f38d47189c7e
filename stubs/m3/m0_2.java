// Stand-in for androidx.compose.ui.graphics.SolidColor (P name m3.m0_2): a brush of one packed colour a.
package m3;

public final class m0_2 extends graphics.FillBrush {
    public final long a;

    public m0_2(long color) {
        this.a = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m0_2 && ((m0_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "SolidColor(value=" + p_2.i(a) + ")";
    }
}
