// Stands in for CameraX androidx.camera.core.impl.utils.futures.FutureCallback under an invented name, bridged to the P name i0.c_2.
package i0;

public interface Sink extends c_2<Object> {
    void onSuccess(Object result);

    void onFailure(Throwable t);

    @Override
    default void f(Object result) {
        onSuccess(result);
    }

    @Override
    default void w(Throwable t) {
        onFailure(t);
    }
}
