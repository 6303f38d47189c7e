// Stands in for CameraX androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk (a quirk marker).
package androidx.camera.core.internal.compat.quirk;

public class PreviewGreenTintQuirk {
}
