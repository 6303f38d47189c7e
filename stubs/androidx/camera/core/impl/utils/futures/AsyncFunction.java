// Stands in for CameraX androidx.camera.core.impl.utils.futures.AsyncFunction: turns a value into a future of the next value.
package androidx.camera.core.impl.utils.futures;

import lc.FutureSource;

public interface AsyncFunction {
    FutureSource apply(Object input) throws Exception;
}
