// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke under the R name drawing.StrokeStyle (an o3.i).
package drawing;

public class StrokeStyle extends o3.i {
    public StrokeStyle(float width, float miter, int cap, int join, m3.h_2 pathEffect, int mask) {
        super(width, miter, cap, join, pathEffect, mask);
    }
}
