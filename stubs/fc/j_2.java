// P naming of com.google.android.gms.tasks.TaskCompletionSource: the side that completes a task; d = trySetResult.
package fc;

public class j_2 {
    private final o_2 task = new o_2();

    public j_2() {
    }

    public final boolean d(Object result) {
        synchronized (task.a) {
            if (task.c) {
                return false;
            }
        }
        task.setResult(result);
        return true;
    }
}
