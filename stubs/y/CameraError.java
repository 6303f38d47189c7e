// Stands in for CameraX androidx.camera.core.CameraState.StateError.
package y;

public final class CameraError {
    public int code;

    @Override
    public String toString() {
        return "StateError{type=" + code + "}";
    }
}
