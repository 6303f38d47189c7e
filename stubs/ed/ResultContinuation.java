// Stand-in for the Firebase messaging Rpc continuation that passes a finished task's result on (its getResult, failing as the task failed).
package ed;

import fc.AsyncHandler;
import fc.AsyncResult;

public final class ResultContinuation implements AsyncHandler {
    public static final ResultContinuation INSTANCE = new ResultContinuation();

    @Override
    public Object then(AsyncResult task) {
        return task.getResult();
    }
}
