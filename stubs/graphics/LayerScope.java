// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope under its R name graphics.LayerScope (implemented by m3.h0_2).
package graphics;

public interface LayerScope {
    void setAlpha(float alpha);

    void setScaleX(float scaleX);

    void setScaleY(float scaleY);
}
