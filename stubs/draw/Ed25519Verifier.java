// Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext under the R name draw.Ed25519Verifier (a drawing.DrawContext).
package draw;

public class Ed25519Verifier extends drawing.DrawContext {
    public Ed25519Verifier(long size, graphics.DrawCanvas canvas, Object transform) {
        super(size, canvas, transform);
    }
}
