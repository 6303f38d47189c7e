// Stands in for CameraX androidx.camera.view.TextureViewImplementation (P name; k = the completer waiting for the next frame).
package e1;

import java.util.concurrent.atomic.AtomicReference;

public class v_2 {
    public final AtomicReference k = new AtomicReference();
}
