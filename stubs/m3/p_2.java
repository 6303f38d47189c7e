// Stand-in for androidx.compose.ui.graphics.Color (P name m3.p_2): the boxed packed colour; sRGB colours keep ARGB in the high 32 bits.
package m3;

public class p_2 {
    /** Black. */
    public static final long b = 0xFF000000L << 32;
    /** White. */
    public static final long d = 0xFFFFFFFFL << 32;
    /** Transparent. */
    public static final long g = 0L;
    /** Unspecified (no colour space, all components 0). */
    public static final long h = 16L;
    public static final int i = 0;

    public final long a;

    public p_2(long value) {
        this.a = value;
    }

    private static float component(long value, int shift) {
        // Any colour space other than sRGB reads as 0 here, whereas Compose decodes the half-float
        // components of such colours.
        if ((value & 0x3FL) != 0) {
            return 0.0f;
        }
        return ((value >>> shift) & 0xFFL) / 255.0f;
    }

    /** copy(alpha = alpha). */
    public static long b(long color, float alpha) {
        // Always returns an sRGB colour and drops any other colour space, unlike Compose's copy,
        // which keeps the source colour space.
        int argb = (int) (color >>> 32);
        int a = Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f);
        return ((long) ((argb & 0x00FFFFFF) | (a << 24)) & 0xFFFFFFFFL) << 32;
    }

    /** equals of two packed colours. */
    public static boolean c(long first, long second) {
        return first == second;
    }

    /** alpha. */
    public static float d(long color) {
        return component(color, 56);
    }

    /** blue. */
    public static float e(long color) {
        return component(color, 32);
    }

    /** green. */
    public static float g(long color) {
        return component(color, 40);
    }

    /** red. */
    public static float h(long color) {
        return component(color, 48);
    }

    /** toString of a packed colour. */
    public static String i(long color) {
        return "Color(" + h(color) + ", " + g(color) + ", " + e(color) + ", " + d(color) + ", sRGB IEC61966-2.1)";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p_2 && ((p_2) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.a);
    }

    @Override
    public String toString() {
        return i(this.a);
    }
}
