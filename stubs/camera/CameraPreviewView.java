// Stands in for CameraX androidx.camera.view.PreviewView under the R name camera.CameraPreviewView (a subclass, so the view is also a PreviewView).
package camera;

import android.content.Context;

public class CameraPreviewView extends androidx.camera.view.PreviewView {
    public CameraPreviewView(Context context) {
        super(context);
    }
}
