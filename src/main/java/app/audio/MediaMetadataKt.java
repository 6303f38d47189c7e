/*
 * Reads duration, frame size, frame rate and one further integer field from a media file through
 * MediaMetadataRetriever into a MediaInfo. When reading fails it returns an all-zero MediaInfo.
 * Every integer key goes through extractIntMetadata, which turns missing or non-numeric values
 * into 0.
 */
package app.audio;

import android.media.MediaMetadataRetriever;
import android.util.Log;

import thumbs.MediaInfo;
import he.TextKt;
import zd.Intrinsics;

import java.io.File;

public abstract class MediaMetadataKt {
    public static MediaInfo readMetadata(File file) {
        try {
            Intrinsics.checkNotNullParameter(file, "file");
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getPath());
                String extractMetadata = retriever.extractMetadata(9);
                long duration = 0;
                // A missing or non-numeric duration stays 0, which also leaves frameRate at 0
                // below.
                if (!(extractMetadata == null || extractMetadata == null)) {
                    Long duration2 = TextKt.toLongOrNull(extractMetadata);
                    if (!(duration2 == null || duration2 == null)) {
                        duration = duration2.longValue();
                    }
                }
                int w = extractIntMetadata(retriever, 18);
                int h = extractIntMetadata(retriever, 19);
                int rotation = extractIntMetadata(retriever, 24);
                // rotated video reports width and height swapped
                if (rotation == 90 || rotation == 270) {
                    // Example: 1920 by 1080 with rotation 90 becomes w 1080 and h 1920.
                    int temp = w;
                    w = h;
                    h = temp;
                }
                int frameCount = extractIntMetadata(retriever, 32);
                float frameRate = 0.0f;
                // Duration is in milliseconds, hence the factor 1000: 300 frames over 10000 ms
                // gives 30.0. A zero duration or frame count leaves 0 and avoids dividing by zero.
                if (duration > 0 && frameCount > 0) {
                    frameRate = (((float) frameCount) * 1000.0f) / ((float) duration);
                }
                MediaInfo mediaInfo = new MediaInfo(duration, w, h, frameRate, extractIntMetadata(retriever, 20));
                return mediaInfo;
            } catch (Exception e) {
                Log.w("kindred", "couldn't read " + file.getName(), e);
                return new MediaInfo(0, 0, 0, 0.0f, 0);
            } finally {
                retriever.release();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns 0 when the key is absent or its value does not parse as an int.
     */
    public static final int extractIntMetadata(MediaMetadataRetriever $this$extractIntMetadata, int key) {
        Integer it;
        String extractMetadata = $this$extractIntMetadata.extractMetadata(key);
        if (extractMetadata == null || (it = TextKt.toIntOrNull(extractMetadata)) == null) {
            return 0;
        }
        return it.intValue();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
