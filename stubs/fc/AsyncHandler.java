// R naming of com.google.android.gms.tasks.Continuation: then maps a completed task to a value (or, for continueWithTask, to a task).
package fc;

public interface AsyncHandler {
    Object then(AsyncResult task) throws Exception;
}
