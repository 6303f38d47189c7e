/*
 * Connects a Play services task to a Kotlin callback. The same class serves as success and failure
 * listener, and the callback is cast to the function type that the fired method needs.
 */
package app.support2;

/**
 * Merged Play services task listeners of the code scan (ScanActions kind 0). Kind 15 is the success
 * listener: the scan result goes to the callback (a Function1). Kind 16 is the failure listener: the
 * failure runs the callback (a Function0) and the exception itself is dropped.
 */
public final class TaskListener implements fc.g_2, fc.f_2 {
    public final int kind;
    public final Object callback;

    public TaskListener(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void f(Object result) {
        ((cf.c_2) this.callback).b(result);
    }

    /**
     * kind is never read. The cast alone fixes the callback's arity: f needs a one-argument
     * function, z a no-argument one.
     */
    @Override
    public final void z(Exception e) {
        ((cf.a_2) this.callback).a();
    }
}
