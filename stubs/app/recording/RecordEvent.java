// Stands in for CameraX androidx.camera.video.VideoRecordEvent.
package app.recording;

/**
 * Carries nothing here; CameraX's VideoRecordEvent holds the output options and recording stats.
 */
public abstract class RecordEvent {
}
