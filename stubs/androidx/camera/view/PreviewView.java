// Stands in for CameraX androidx.camera.view.PreviewView: a plain FrameLayout that keeps its scale type and implementation mode (nothing is shown).
package androidx.camera.view;

import android.content.Context;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    private ScaleType scaleType;
    private ImplementationMode implementationMode;
    private final androidx.camera.core.Preview.SurfaceProvider surfaceProvider = new androidx.camera.core.Preview.SurfaceProvider() {
    };

    public PreviewView(Context context) {
        super(context);
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setImplementationMode(ImplementationMode implementationMode) {
        this.implementationMode = implementationMode;
    }

    /** The preview's surface provider (no surface is ever requested). */
    public androidx.camera.core.Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public enum ScaleType {
        FILL_CENTER
    }

    public enum ImplementationMode {
        COMPATIBLE
    }
}
