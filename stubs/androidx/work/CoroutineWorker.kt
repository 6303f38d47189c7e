// Stand-in for androidx.work.CoroutineWorker (WorkManager is not served here); Kotlin, because doWork is a suspend function.
// startWork runs doWork on Dispatchers.Default, as the library does.
package androidx.work

import android.content.Context
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.future.future

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {
    abstract suspend fun doWork(): ListenableWorker.Result

    final override fun startWork(): CompletableFuture<ListenableWorker.Result> =
        CoroutineScope(Dispatchers.Default).future { doWork() }
}
