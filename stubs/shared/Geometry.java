// Stand-in for androidx.compose.ui.geometry.SizeKt under the R name shared.Geometry: center of a packed Size as a packed Offset.
package shared;

public final class Geometry {
    private Geometry() {
    }

    public static long center(long size) {
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2;
        float y = Float.intBitsToFloat((int) size) / 2;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
