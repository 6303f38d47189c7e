// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under the R name drawing.DrawScope (an o3.e_2); the draw calls do nothing here.
package drawing;

public interface DrawScope extends o3.e_2 {
    DrawContext getDrawContext();

    default long getSize() {
        return d();
    }

    default float toPx(float dp) {
        return z(dp);
    }

    /** drawCircle$default(scope, brush, radius, center, alpha, style, mask). */
    static void drawCircle(DrawScope scope, androidx.compose.ui.graphics.Brush brush, float radius, long center, float alpha, Object style, int mask) {
    }

    /** drawImage$default(scope, image, srcOffset, dstOffset, dstSize, alpha, colorFilter, blendMode, mask). */
    static void drawImage(DrawScope scope, graphics.BitmapImage image, long srcOffset, long dstOffset, long dstSize, float alpha, androidx.compose.ui.graphics.ColorFilter colorFilter, int blendMode, int mask) {
    }

    /** drawRect$default(scope, brush, topLeft, size, alpha, style, blendMode, mask). */
    static void drawRect(DrawScope scope, androidx.compose.ui.graphics.Brush brush, long topLeft, long size, float alpha, Object style, int blendMode, int mask) {
    }

    /** drawRect$default(scope, color, topLeft, alpha, blendMode, mask). */
    static void fillColor(DrawScope scope, long color, long topLeft, float alpha, int blendMode, int mask) {
    }
}
