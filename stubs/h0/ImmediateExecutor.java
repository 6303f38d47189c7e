// Stands in for CameraX androidx.camera.core.impl.utils.executor.DirectExecutor under an invented name; INSTANCE is h0.d_2.X.
package h0;

import java.util.concurrent.Executor;

public interface ImmediateExecutor extends Executor {
    ImmediateExecutor INSTANCE = d_2.X;
}
