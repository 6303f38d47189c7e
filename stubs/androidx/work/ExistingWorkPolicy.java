// Stand-in for androidx.work.ExistingWorkPolicy (WorkManager is not served here), in the library's order.
package androidx.work;

public enum ExistingWorkPolicy {
    REPLACE, KEEP, APPEND, APPEND_OR_REPLACE
}
