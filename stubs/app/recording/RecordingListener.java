// Stands in for the CameraX Recorder listener that follows the video encoder session's surface updates.
package app.recording;

import androidx.camera.video.c_2;

public final class RecordingListener {
    public final c_2 recorder;

    public RecordingListener(c_2 recorder) {
        this.recorder = recorder;
    }
}
