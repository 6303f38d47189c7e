// Stand-in for androidx.compose.ui.graphics.AndroidCanvas_androidKt under the R name graphics.CanvasAdapter.
package graphics;

public final class CanvasAdapter {
    private CanvasAdapter() {
    }

    /** Canvas.nativeCanvas: no Compose canvas is backed by an Android one here (drawing does nothing). */
    public static android.graphics.Canvas toNativeCanvas(DrawCanvas canvas) {
        // Always throws, whereas Compose returns the Android canvas behind an AndroidCanvas.
        throw new UnsupportedOperationException("drawing is not run by the Compose stand-in");
    }
}
