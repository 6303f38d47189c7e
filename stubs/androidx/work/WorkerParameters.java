// Stand-in for androidx.work.WorkerParameters (WorkManager is not served here): only the type a worker is built with.
package androidx.work;

public final class WorkerParameters {
}
