// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under the R name drawing.DrawingScope (a drawing.DrawScope); the draw calls do nothing here.
package drawing;

public interface DrawingScope extends DrawScope {
    /** drawCircle$default(scope, color, radius, center, alpha, style, mask). */
    static void drawCircleWithDefaults(DrawingScope scope, long color, float radius, long center, float alpha, StrokeStyle style, int mask) {
    }

    /** drawRect$default(scope, brush, topLeft, size, alpha, style, blendMode, mask). */
    static void drawRectWithDefaults(DrawingScope scope, androidx.compose.ui.graphics.Brush brush, long topLeft, long size, float alpha, Object style, int blendMode, int mask) {
    }

    /** size (packed Size). */
    default long size() {
        return d();
    }

    /** drawLine$default(scope, color, start, end, strokeWidth, cap, mask). */
    static void drawLine(DrawingScope scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
    }

    /** drawCircle$default(scope, color, radius, center, alpha, style, mask). */
    static void drawCircle(DrawingScope scope, long color, float radius, long center, float alpha, StrokeStyle style, int mask) {
    }
}
