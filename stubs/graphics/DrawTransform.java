// Stand-in for the DrawTransform of androidx.compose.ui.graphics.drawscope.CanvasDrawScope under the R name graphics.DrawTransform: a canvas.CanvasTransform that knows its draw context.
package graphics;

public abstract class DrawTransform implements canvas.CanvasTransform {
    public Object drawContext;
}
