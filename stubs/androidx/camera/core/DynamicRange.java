// Stands in for CameraX androidx.camera.core.DynamicRange: SDR only.
package androidx.camera.core;

public final class DynamicRange {
    public static final DynamicRange SDR = new DynamicRange();

    private DynamicRange() {
    }
}
