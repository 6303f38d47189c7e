// Stands in for CameraX androidx.camera.core.internal.compat.quirk.DeviceQuirks (P name; a = the loaded quirks, i = get). No camera quirk list is loaded by the stand-in, so none applies.
package k0;

public final class a_2 {
    public static final a_2 a = new a_2();

    public <T> T i(Class<T> quirkClass) {
        return null;
    }
}
