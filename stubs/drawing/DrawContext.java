// Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext under the R name drawing.DrawContext: size, canvas and transform of a draw pass.
package drawing;

public class DrawContext {
    public Object transform;
    private long size;
    private graphics.DrawCanvas canvas;

    public DrawContext(long size, graphics.DrawCanvas canvas, Object transform) {
        this.size = size;
        this.canvas = canvas;
        this.transform = transform;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public graphics.DrawCanvas getCanvas() {
        return canvas;
    }
}
