// Stand-in for androidx.compose.ui.unit.TextUnitKt under its R name units.TextUnits: packed TextUnit values.
package units;

public final class TextUnits {
    private TextUnits() {
    }

    /** Int.sp. */
    public static long sp(int value) {
        return rb.f_2.b(value);
    }

    /** pack(unitType, value). */
    public static long pack(long unitType, float value) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** TextUnit(value, type). */
    public static long of(long unitType, float value) {
        return pack(unitType, value);
    }
}
