// Stand-in for androidx.work.CoroutineWorker (WorkManager is not served here); Kotlin, because doWork is a suspend function.
package androidx.work

import android.content.Context

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {
    abstract suspend fun doWork(): ListenableWorker.Result
}
