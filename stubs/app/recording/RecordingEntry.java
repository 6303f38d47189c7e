// Stands in for CameraX androidx.camera.video.Recorder.RecordingRecord: one requested recording, its output, and where its events go.
package app.recording;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import callbacks.Callback;

public final class RecordingEntry {
    public final FileOutput output;
    public final Executor executor;
    public final Callback listener;
    public final long id;
    public final AtomicBoolean muted = new AtomicBoolean(false);

    public RecordingEntry(FileOutput output, Executor executor, Callback listener, long id) {
        this.output = output;
        this.executor = executor;
        this.listener = listener;
        this.id = id;
    }

    /** The stand-in has no muxer to open the output file: RecorderTask writes it when the recording starts; nothing to prepare here. */
    public void initialize(Context context) throws IOException {
    }
}
