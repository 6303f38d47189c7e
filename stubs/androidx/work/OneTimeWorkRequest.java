// Stand-in for androidx.work.OneTimeWorkRequest and its Builder (WorkManager is not served here): the worker class to run once.
package androidx.work;

public final class OneTimeWorkRequest {
    public final Class<? extends ListenableWorker> workerClass;
    /** Where the WorkManager stand-in has got with this request, and the worker's result once it has one. */
    public volatile WorkInfo.State state = WorkInfo.State.ENQUEUED;
    public volatile ListenableWorker.Result result;

    OneTimeWorkRequest(Class<? extends ListenableWorker> workerClass) {
        this.workerClass = workerClass;
    }

    /**
     * This Builder takes only the worker class, while the library's also sets input data,
     * constraints, tags and delays.
     */
    public static final class Builder {
        private final Class<? extends ListenableWorker> workerClass;

        public Builder(Class<? extends ListenableWorker> workerClass) {
            this.workerClass = workerClass;
        }

        public OneTimeWorkRequest build() {
            return new OneTimeWorkRequest(workerClass);
        }
    }
}
