// Stands in for CameraX androidx.camera.video.VideoRecordEvent.Finalize (error is the Finalize ERROR_* code).
package app.recording;

/**
 * Only the error code here; CameraX's Finalize also gives the output results and the error's
 * cause.
 */
public final class RecordFinalizeEvent extends RecordEvent {
    public final int error;

    public RecordFinalizeEvent(int error) {
        this.error = error;
    }
}
