// Stands in for CameraX androidx.camera.view.PreviewView.ScaleType under the R name camera.PreviewScaleType: the constants are the real enum's.
package camera;

import androidx.camera.view.PreviewView;

public final class PreviewScaleType {
    public static final PreviewView.ScaleType FILL_CENTER = PreviewView.ScaleType.FILL_CENTER;

    private PreviewScaleType() {
    }
}
