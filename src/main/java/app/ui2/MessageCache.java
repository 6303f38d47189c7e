/*
 * Holds two process-wide LRU caches with entry limits of 300 and 12, and one helper that scales a
 * bar count by message length.
 */
package app.ui2;

import android.util.LruCache;

import co.syvara.kindred.data.Message;


public abstract class MessageCache {
    public static final LruCache thumbnailCache = new LruCache<>(300);
    public static final LruCache avatarCache = new LruCache<>(12);

    /**
     * Divides baseBars by the number of started 240-second blocks, at least 1. For example, 300000
     * ms gives 2 blocks, so 60 bars become 30.
     */
    public static int scaleByDuration(Message message, double baseBars) {
        kotlin.time.Duration.Companion durations = kotlin.time.Duration.Companion;
        double seconds = message.durationMs / 1000.0;
        double minutes = Math.ceil(seconds / 240);
        double scale = Math.max(1.0, minutes);
        return Math.max(0, (int) (baseBars / scale));
    }

}
