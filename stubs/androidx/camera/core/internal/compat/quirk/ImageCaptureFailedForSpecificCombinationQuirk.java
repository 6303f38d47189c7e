// Stands in for CameraX androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk (a quirk marker).
package androidx.camera.core.internal.compat.quirk;

public class ImageCaptureFailedForSpecificCombinationQuirk {
}
