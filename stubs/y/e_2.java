// Stands in for CameraX androidx.camera.core.CameraState.StateError as the camera implementation raises it (P name; code, cause).
package y;

public final class e_2 {
    public final int code;
    public final Throwable cause;

    public e_2(int code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }
}
