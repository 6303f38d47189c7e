// Stand-in for androidx.compose.ui.geometry.Size helpers under the R name geometry.PackedPoint.
package geometry;

public final class PackedPoint {
    private PackedPoint() {
    }

    /** Size.minDimension. */
    public static float dimension(long size) {
        return l3.e_2.b(size);
    }
}
