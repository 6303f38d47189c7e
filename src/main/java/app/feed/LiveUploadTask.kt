package app.feed

import android.util.Log
import app.actions.ContactAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import co.syvara.kindred.data.MediaRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends one live-recorded item: finishes the live upload of [session] or, when that can't be
 * used, uploads the file whole, then hands the result on to the encoder.
 *
 * @param sender engine owner whose state this task updates.
 * @param key key of the item being sent.
 * @param session the live upload session for the item's file.
 * @param label passed on to the encoder together with [key].
 */
internal class LiveUploadTask(
    private val sender: MessageSender,
    private val key: String,
    private val session: UploadSession,
    private val label: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope)
    {
        val i = sender;
        // Wait for any earlier pending send of the same key first.
        i.pendingSends.remove(key)?.join()
        // sentReceipts guards against a second run for the same key. It is released in finally.
        if (!i.sentReceipts.add(key)) return
        i.storage.sending.add(key)
        val file = i.storage.videoFile(key)
        sender.setProgress(key, 0.15f)
        var ref: MediaRef? = null
        try {
            i.store.update(ContactAction(7, key))
            runCatching {
                // caseId 0 is CASE_FINISH. A null result means the live upload was torn down.
                val liveRef = withContext(Dispatchers.IO) { UploadWorker(caseId = 0, session = session).run() } as MediaRef?
                ref = liveRef ?: run {
                    Log.i("kindred", "live upload unusable for $key; uploading whole file")
                    sender.storeMedia(file)
                }
                // Upload done; on to the encode.
                sender.setProgress(key, 0.7f)
                // ref was assigned just above, either from the live upload or from the whole-file
                // upload.
                sender.sendVoice(label, key, file, ref!!)
            }.exceptionOrNull()?.let { err ->
                Log.w("kindred", "send failed for $key", err)
                // With no ref set, the session may still hold its jobs and parts dir, so tear it
                // down. Errors from that are ignored.
                if (ref == null) runCatching { session.finishUpload() }
                i.store.update(ContactAction(5, key))
            }
        } finally {
            // Progress, the sending mark and the guard are cleared on every path, including
            // failure.
            sender.setProgress(key, null)
            i.storage.sending.remove(key)
            i.sentReceipts.remove(key)
        }
    }
}
