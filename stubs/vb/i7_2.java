// P naming of com.google.android.gms.tasks.Tasks: d = forException, a task failed with the exception.
package vb;

public final class i7_2 {
    private i7_2() {
    }

    public static fc.o_2 d(Exception exception) {
        fc.o_2 task = new fc.o_2();
        task.setException(exception);
        return task;
    }

    /** forResult: a task completed with the result. */
    public static fc.o_2 e(Object result) {
        fc.o_2 task = new fc.o_2();
        task.setResult(result);
        return task;
    }
}
