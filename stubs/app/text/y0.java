// Stands in for CameraX androidx.camera.core.impl.DeferrableSurface (P name).
package app.text;

public class y0 {
}
