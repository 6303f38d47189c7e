// Stands in for CameraX androidx.camera.core.CameraX as its shutdown reads it (tracker, camera repository, executor).
package app.camera;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Executor;

import app.text.SessionRegistry;

public class CameraRuntime {
    public final Collection tracker = new ArrayList();
    public final SessionRegistry registry = new SessionRegistry();
    public Executor executor;
}
