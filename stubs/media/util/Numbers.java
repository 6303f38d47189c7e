// Stand-in for media3's Util.constrainValue (androidx.media3.common.util.Util).
package media.util;

public final class Numbers {
    public static long constrain(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
