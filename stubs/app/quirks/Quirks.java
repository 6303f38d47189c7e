// Stands in for CameraX androidx.camera.video.internal.compat.quirk.DeviceQuirks under an invented name (instance.get). No camera quirk list is loaded by the stand-in, so none applies.
package app.quirks;

public final class Quirks {
    public static final Quirks instance = new Quirks();

    public <T> T get(Class<T> quirkClass) {
        return null;
    }
}
