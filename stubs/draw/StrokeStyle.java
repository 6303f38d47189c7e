// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke under the R name draw.StrokeStyle (a drawing.StrokeStyle).
package draw;

public class StrokeStyle extends drawing.StrokeStyle {
    public StrokeStyle(float width, float miter, int cap, int join, m3.h_2 pathEffect, int mask) {
        super(width, miter, cap, join, pathEffect, mask);
    }
}
