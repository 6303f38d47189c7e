// Stands in for CameraX androidx.camera.video.Recorder.State under a second invented name: its constants ARE the RecorderState ones.
package app.recording;

public final class RecordingState {
    public static final RecorderState IDLING = RecorderState.IDLING;
    public static final RecorderState ERROR = RecorderState.ERROR;

    private RecordingState() {
    }
}
