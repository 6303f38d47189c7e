// Stands in for CameraX androidx.camera.video.VideoRecordEvent.Start.
package app.recording;

public final class RecordStartEvent extends RecordEvent {
}
