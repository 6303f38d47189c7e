// P naming of kotlin.math.MathKt: e is roundToLong, handing on to the real one.
package ff;

import kotlin.math.MathKt;

public final class a_2 {
    private a_2() {
    }

    public static long e(double value) {
        return MathKt.roundToLong(value);
    }
}
