// Stand-in for ML Kit's ExecutorSelector component: executor supplies the executor detectors run on.
package components;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class ExecutorHolder {
    public final Supplier<Executor> executor = () -> ModelExecutors.INSTANCE;

    public ExecutorHolder() {
    }
}
