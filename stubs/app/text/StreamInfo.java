// Stands in for CameraX androidx.camera.core.impl.CameraStateRegistry.CameraRegistration (the registered camera's state).
package app.text;

public class StreamInfo {
    public CameraInternalState state;
}
