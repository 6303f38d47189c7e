// Stand-in for androidx.compose.ui.graphics.Canvas under its R name graphics.DrawCanvas.
package graphics;

public interface DrawCanvas {
    void save();

    void restore();

    void saveLayer(l3.c_2 bounds, Object paint);
}
