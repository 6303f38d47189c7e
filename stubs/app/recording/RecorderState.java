// Stands in for CameraX androidx.camera.video.Recorder.State (the recorder's lifecycle states, in library order).
package app.recording;

public enum RecorderState {
    CONFIGURING, PENDING_RECORDING, PENDING_PAUSED, IDLING, RECORDING, PAUSED, STOPPING, RESETTING, ERROR
}
