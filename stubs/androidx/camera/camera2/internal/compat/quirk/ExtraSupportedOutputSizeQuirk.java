// Stands in for CameraX androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk (a device quirk marker).
package androidx.camera.camera2.internal.compat.quirk;

public class ExtraSupportedOutputSizeQuirk {
}
