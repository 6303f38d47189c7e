// Stands in for a CameraX Recorder lambda queued on its sequential executor (kind 0: service the pending recording, kind 1: reset after an error).
package app.recording;

import androidx.camera.video.c_2;

public final class RecorderTask implements Runnable {
    public final c_2 recorder;
    public final int kind;

    public RecorderTask(c_2 recorder, int kind) {
        this.recorder = recorder;
        this.kind = kind;
    }

    /** The stand-in recorder has no camera surface or encoder to start, so the pending recording stays pending until it is closed. */
    @Override
    public void run() {
    }
}
