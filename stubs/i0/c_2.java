// Stands in for CameraX androidx.camera.core.impl.utils.futures.FutureCallback (P name: f = onSuccess, w = onFailure).
package i0;

public interface c_2<T> {
    void f(T result);

    void w(Throwable t);
}
