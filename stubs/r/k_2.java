// Stands in for CameraX androidx.camera.camera2.internal.Camera2CameraControlImpl (P name; c = its executor).
package r;

import java.util.concurrent.Executor;

public class k_2 {
    public Executor c;
}
