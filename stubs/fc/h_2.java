// P naming of com.google.android.gms.tasks.RuntimeExecutionException: a task's failure, rethrown unchecked.
package fc;

public class h_2 extends RuntimeException {
    public h_2(Throwable cause) {
        super(cause);
    }
}
