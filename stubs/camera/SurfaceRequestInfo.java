// Stands in for CameraX androidx.camera.core.SurfaceRequest as the surface processor reads it: the transformation-info listener and its executor, under the request's lock.
package camera;

import java.util.concurrent.Executor;

public class SurfaceRequestInfo {
    public final Object lock = new Object();
    public Object infoListener;
    public Executor infoExecutor;
}
