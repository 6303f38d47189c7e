// Stands in for a media3 component that renders a bitmap frame (render).
package app.render;

import android.graphics.Bitmap;

public interface Renderer {
    void render(Bitmap bitmap);
}
