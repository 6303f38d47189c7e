// Stands in for CameraX androidx.camera.video.VideoRecordEvent.Status.
package app.recording;

import androidx.camera.video.RecordingStats;

public final class RecordStatusEvent extends RecordEvent {
    public RecordingStats stats;
}
