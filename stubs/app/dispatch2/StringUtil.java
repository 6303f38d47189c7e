// Stand-in for media3's Util (media3 common is not served here): msToUs, keeping the unset marker.
package app.dispatch2;

public final class StringUtil {
    private StringUtil() {
    }

    public static long toUs(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }
}
