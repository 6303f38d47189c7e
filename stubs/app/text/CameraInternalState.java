// Stands in for CameraX androidx.camera.core.impl.CameraInternal.State, in the order the camera state mapping switches on.
package app.text;

public enum CameraInternalState {
    RELEASED, RELEASING, CLOSED, PENDING_OPEN, CLOSING, OPENING, OPEN, CONFIGURED
}
