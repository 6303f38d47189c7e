// P naming of com.google.android.gms.tasks.Continuation (p = then), a sub-interface of its R naming fc.AsyncHandler.
package fc;

public interface e_2 extends AsyncHandler {
    Object p(o_2 task) throws Exception;

    @Override
    default Object then(AsyncResult task) throws Exception {
        return p((o_2) task);
    }
}
