// Stand-in for androidx.compose.ui.graphics.drawscope.DrawTransform under the R name canvas.CanvasTransform.
package canvas;

public interface CanvasTransform {
    /** scale(scaleX, scaleY, pivot). */
    void scale(float scaleX, float scaleY, long pivot);
}
