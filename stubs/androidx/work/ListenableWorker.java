// Stand-in for androidx.work.ListenableWorker (WorkManager is not served here): the worker's context, startWork and its Result types.
package androidx.work;

import android.content.Context;
import java.util.concurrent.CompletableFuture;

public abstract class ListenableWorker {
    private final Context appContext;
    private final WorkerParameters workerParams;

    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        this.appContext = appContext;
        this.workerParams = workerParams;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    /** Starts the work off the caller's thread; the future completes with its result (a ListenableFuture in the library). */
    public abstract CompletableFuture<Result> startWork();

    /**
     * Only Success and Failure exist here, with no output data and no success() or failure()
     * factories, while the library also has Retry.
     */
    public abstract static class Result {
        Result() {
        }

        public static final class Success extends Result {
            public Success() {
            }
        }

        public static final class Failure extends Result {
            public Failure() {
            }
        }
    }
}
