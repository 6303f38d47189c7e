// Stands in for CameraX androidx.camera.camera2.internal.compat.quirk.ExcludedSupportedSizesQuirk (a device quirk marker and two of its device checks).
package androidx.camera.camera2.internal.compat.quirk;

public class ExcludedSupportedSizesQuirk {
    /** A device check of the library; the stand-in knows no device list, so it never matches. */
    public static boolean f() {
        return false;
    }

    /** A device check of the library; the stand-in knows no device list, so it never matches. */
    public static boolean e() {
        return false;
    }
}
