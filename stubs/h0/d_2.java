// Stands in for CameraX androidx.camera.core.impl.utils.executor.DirectExecutor (P name); X is the one instance, also h0.ImmediateExecutor.INSTANCE.
package h0;

public final class d_2 implements ImmediateExecutor {
    public static final d_2 X = new d_2();

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
