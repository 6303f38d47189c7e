// Stands in for CameraX androidx.camera.video.Recording: the handle of a started recording.
package app.recording;

import androidx.camera.video.c_2;

public final class ActiveRecording {
    public final c_2 recorder;
    public final long id;
    public final FileOutput output;
    private boolean closed;

    public ActiveRecording(c_2 recorder, long id, FileOutput output, boolean finalizedOnCreation) {
        this.recorder = recorder;
        this.id = id;
        this.output = output;
        this.closed = finalizedOnCreation;
    }

    /**
     * Stops the recording. An active one is finalized without error (ERROR_NONE, 0) and the
     * recorder is idle again; one still pending is finalized as the library does for a recording
     * stopped before any data: error 8 (ERROR_NO_VALID_DATA).
     */
    public void close() {
        RecordingEntry entry = null;
        int error = 8;
        synchronized (recorder.h) {
            if (closed) {
                return;
            }
            closed = true;
            if (recorder.p != null && recorder.p.id == id) {
                entry = recorder.p;
                recorder.p = null;
                // Goes straight to IDLING; CameraX's Recorder passes through STOPPING while the
                // encoders and muxer finish, then finalizes.
                recorder.B(RecorderState.IDLING);
                error = 0;
            } else if (recorder.q != null && recorder.q.id == id) {
                entry = recorder.q;
                recorder.q = null;
                recorder.w();
            }
        }
        if (entry != null) {
            recorder.j(entry, error);
        }
    }
}
