// Stands in for CameraX androidx.camera.view.PreviewView.ImplementationMode under the R name camera.PreviewImplementationMode: the constants are the real enum's.
package camera;

import androidx.camera.view.PreviewView;

public final class PreviewImplementationMode {
    public static final PreviewView.ImplementationMode COMPATIBLE = PreviewView.ImplementationMode.COMPATIBLE;

    private PreviewImplementationMode() {
    }
}
