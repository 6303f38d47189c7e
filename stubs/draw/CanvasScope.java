// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under the R name draw.CanvasScope (a drawing.DrawScope); drawing does nothing here.
package draw;

public interface CanvasScope extends drawing.DrawScope {
    @Override
    Ed25519Verifier getDrawContext();

    /** drawPath$default(scope, path, color, style, mask). */
    static void drawPath(CanvasScope scope, vector.PathBuilder path, long color, StrokeStyle style, int mask) {
    }
}
