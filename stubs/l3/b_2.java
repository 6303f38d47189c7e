// Stand-in for androidx.compose.ui.geometry.Offset (P name l3.b_2): x in the high, y in the low 32 bits.
package l3;

public class b_2 {
    public final long a;

    public b_2(long packed) {
        this.a = packed;
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    private static float x(long v) {
        return Float.intBitsToFloat((int) (v >>> 32));
    }

    private static float y(long v) {
        return Float.intBitsToFloat((int) (v & 0xFFFFFFFFL));
    }

    /** copy$default: mask 1 keeps x and sets y, otherwise keeps y and sets x. */
    public static long a(long offset, float value, int mask) {
        return (mask & 1) != 0 ? pack(x(offset), value) : pack(value, y(offset));
    }

    /** minus. */
    public static long d(long first, long second) {
        return pack(x(first) - x(second), y(first) - y(second));
    }

    /** times. */
    public static long f(long offset, float factor) {
        return pack(x(offset) * factor, y(offset) * factor);
    }
}
