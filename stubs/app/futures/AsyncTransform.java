// Stands in for CameraX androidx.camera.core.impl.utils.futures.AsyncFunction under an invented name.
package app.futures;

import app.async.ObservableFuture;

public interface AsyncTransform {
    ObservableFuture apply(Object input);
}
