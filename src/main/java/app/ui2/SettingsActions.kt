/*
 * Holds top-level helpers compiled into the SettingsActions class. The one here hands video
 * tidying to WorkManager instead of doing it on the caller's thread.
 */
@file:JvmName("SettingsActions")

package app.ui2

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.actions.MessageSyncer
import co.syvara.kindred.storage.TidyWorker

/** The settings screen's background work, started from its select and click actions. */

/**
 * "Make older videos smaller now": enqueues one TidyWorker run as the unique work "tidy-now" (kept
 * if one is already waiting) and says so through onResult (the screen's message line) at once,
 * not when the work ends.
 */
fun compressOlderVideos(graph: MessageSyncer, onResult: (Any?) -> Any?) {
    val request = OneTimeWorkRequest.Builder(TidyWorker::class.java).build()
    // With KEEP, a second tap while a "tidy-now" run is still queued or running drops the new
    // request, so repeated taps never stack runs.
    WorkManager.getInstance(graph.context).enqueueUniqueWork("tidy-now", ExistingWorkPolicy.KEEP, listOf(request))
    onResult("Making older videos smaller\u2026")
}
