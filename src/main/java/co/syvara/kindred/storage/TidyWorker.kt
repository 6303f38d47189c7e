/*
 * Background work that processes pending video transcodes in the media store. Any throwable is
 * logged under the tag "kindred" and turned into the catch branch's result instead of propagating.
 */
package co.syvara.kindred.storage

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import co.syvara.kindred.KindredApp
import q9.p_2
import q9.q_2
import q9.r_2

class TidyWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): r_2 {
        val graph = (applicationContext as KindredApp).graph
        return try {
            graph.mediaStore.processVideoTranscodes()
            q_2()
        } catch (t: Throwable) {
            Log.w("kindred", "tidy failed", t)
            p_2()
        }
    }
}
