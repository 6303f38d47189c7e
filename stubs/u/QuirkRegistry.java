// Stands in for CameraX androidx.camera.camera2.internal.compat.quirk.DeviceQuirks: the quirks loaded for this device. No camera quirk list is loaded by the stand-in, so none applies.
package u;

public final class QuirkRegistry {
    public static final QuirkRegistry INSTANCE = new QuirkRegistry();

    public <T> T get(Class<T> quirkClass) {
        return null;
    }
}
