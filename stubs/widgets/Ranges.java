// Stand-in for kotlin.ranges.RangesKt.coerceIn as the de-obfuscator named it (R name widgets.Ranges): hands on to the real one.
package widgets;

public final class Ranges {
    private Ranges() {
    }

    public static float coerceIn(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
