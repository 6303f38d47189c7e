// Stand-in for androidx.work.WorkInfo (WorkManager is not served here): only its State, which the WorkManager stand-in
// keeps on each request.
package androidx.work;

public final class WorkInfo {
    private WorkInfo() {
    }

    public enum State {
        /**
         * There is no BLOCKED state here, unlike the library.
         */
        ENQUEUED, RUNNING, SUCCEEDED, FAILED, CANCELLED;

        public boolean isFinished() {
            return this == SUCCEEDED || this == FAILED || this == CANCELLED;
        }
    }
}
