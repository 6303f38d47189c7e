// Stands in for CameraX androidx.camera.core.CameraState (an AutoValue: type and optional error; equal by value).
package y;

import java.util.Objects;

public final class CameraStateValue {
    public final int type;
    public final CameraError error;

    public CameraStateValue(int type, CameraError error) {
        this.type = type;
        this.error = error;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CameraStateValue && ((CameraStateValue) o).type == type && Objects.equals(((CameraStateValue) o).error, error);
    }

    @Override
    public int hashCode() {
        return type * 31 + Objects.hashCode(error);
    }

    @Override
    public String toString() {
        return "CameraState{type=" + type + ", error=" + error + "}";
    }
}
