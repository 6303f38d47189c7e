// Stand-in for a media3 merged Runnable (kind, component, event) posted to a component's executor; it delivers nothing here.
package media.render;

public class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public TaskRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
    }
}
