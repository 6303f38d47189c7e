// Stands in for CameraX androidx.camera.video.internal.compat.quirk.ExtraSupportedQualityQuirk (a quirk marker).
package androidx.camera.video.internal.compat.quirk;

public class ExtraSupportedQualityQuirk {
}
