// Stand-in for androidx.compose.ui.geometry.Size (P name l3.e_2): width in the high, height in the low 32 bits.
package l3;

public class e_2 {
    public final long a;

    public e_2(long packed) {
        this.a = packed;
    }

    /** minDimension. */
    public static float b(long size) {
        float w = Float.intBitsToFloat((int) (size >>> 32));
        float h = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        return Math.min(Math.abs(w), Math.abs(h));
    }
}
