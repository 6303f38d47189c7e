// Stand-in for androidx.compose.ui.unit.TextUnitKt (P name rb.f_2): packed TextUnit values (unit type in the high, float bits in the low 32 bits).
package rb;

public final class f_2 {
    private f_2() {
    }

    /** Int.sp. */
    public static long b(int value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }
}
