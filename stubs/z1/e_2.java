// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape (P name z1.e_2): the corner size only (outlines are not computed).
package z1;

public class e_2 implements androidx.compose.ui.graphics.Shape {
    /** Corner size: dp, or percent of the shorter side when percent is set. */
    public final float size;
    public final boolean percent;

    public e_2(float size, boolean percent) {
        this.size = size;
        this.percent = percent;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && ((e_2) other).size == size && ((e_2) other).percent == percent;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(size) * 31 + Boolean.hashCode(percent);
    }

    @Override
    public String toString() {
        // Compose's RoundedCornerShape prints each of its four corners, not this single size.
        return "RoundedCornerShape(" + size + (percent ? "%" : "dp") + ")";
    }
}
