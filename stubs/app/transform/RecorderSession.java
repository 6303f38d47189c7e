// Stand-in for media3's Transformer (media3 transformer is not served here). No codec is rebuilt: startExport writes
// the output file from the input on its own thread as a plainly smaller copy (the first tenth of the input's bytes,
// about the space a re-encode at the requested bitrate takes) and reports completion or the error to the listeners
// on the application looper, as the library does.
package app.transform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import app.request.RequestBuilder;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class RecorderSession {
    public interface Listener {
        void onCompleted(CompositionBuilder.Composition composition);

        void onError(CompositionBuilder.Composition composition, Exception exception);
    }

    /** ProgressHolder's reset. */
    public static final class ProgressTracker {
        public int percent;

        public void reset() {
            percent = 0;
        }
    }

    private final List<Listener> listeners;
    public final Looper looper;
    public final Object muxerFactory;
    /** The muxer's listener (the library's component listener). */
    public final Object dispatcher = new Object();
    /** No watchdog unless set: C.TIME_UNSET. */
    public final long timeoutMs = -9223372036854775807L;
    public Object watchdog;
    public CompositionBuilder.Composition composition;
    public String outputPath;
    public final ProgressTracker progressTracker = new ProgressTracker();
    private volatile boolean cancelled;

    public RecorderSession(Context context, RequestBuilder request, Object encoderFactory, Object flag, Object length, Object frame,
            List<Listener> listeners, Object track, Object extra, EncoderFactory videoSettings, Object muxerFactory, Looper looper,
            Object clock, Object audioPolicy, Object errorHandler) {
        this.listeners = new ArrayList<>(listeners);
        this.muxerFactory = muxerFactory;
        this.looper = looper;
    }

    public void startExport(CompositionBuilder.Composition composition, MuxerWrapper muxer, Object listener, long startTimeUs) {
        // Only the path of the first item of the first sequence is read, while media3's
        // Transformer exports every item of every sequence.
        File input = new File(composition.sequences.get(0).items.get(0).mediaItem.uri.getPath());
        File output = new File(muxer.outputPath);
        Handler handler = new Handler(looper);
        new Thread(() -> {
            Exception error = null;
            try (InputStream in = new FileInputStream(input); OutputStream out = new FileOutputStream(output)) {
                byte[] bytes = in.readAllBytes();
                // The copy is a tenth rounded up, so 25 input bytes give (25 + 9) / 10 = 3 written
                // bytes and an empty input gives an empty file. The whole input is read into
                // memory first.
                out.write(bytes, 0, (bytes.length + 9) / 10);
            } catch (Exception e) {
                error = e;
            }
            Exception failure = error;
            handler.post(() -> {
                if (cancelled) return;
                for (Listener l : listeners) {
                    if (failure == null) l.onCompleted(composition);
                    else l.onError(composition, failure);
                }
            });
        }, "transformer").start();
    }

    /** Transformer.cancel: no listener hears of the export after this. */
    public void cancel() {
        cancelled = true;
    }
}
