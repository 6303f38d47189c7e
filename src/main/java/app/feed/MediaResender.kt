/*
 * Resends one stored entry. It checks that the file exists and has positive duration, then finds
 * its message through a store update, and finally stores the media and sends it with sendVoice.
 * While the send runs, the entry sits in the sending set and its progress is shown.
 */
package app.feed

import app.actions.ContactAction
import app.ui.SwitchedFunction
import app.audio.MediaMetadataKt
import android.util.Log
import co.syvara.kindred.data.Message
import kotlin.jvm.internal.Ref

class MediaResender(
    private val sender: MessageSender,
    private val entryId: String,
) {
    suspend fun resend() {
        val store = sender.store
        val storage = sender.storage
        val sentReceipts = sender.sentReceipts
        // The outer finally removes entryId from sentReceipts on every exit, including each early
        // return below.
        try {
            val file = storage.videoFile(entryId)
            if (!file.exists()) {
                return
            }
            // A file with nothing to play is not resent.
            if (MediaMetadataKt.readMetadata(file).duration <= 0L) {
                sender.pendingReceipts.add(entryId)
                Log.w("kindred", "not resending " + entryId + ": its file has nothing to play")
                return
            }
            // The message, if any, is written into found.
            val found = Ref.ObjectRef<Message?>()
            store.update(SwitchedFunction(5, entryId, found))
            // A null result means no message was found, so nothing is marked as sending.
            val message = found.element ?: return

            // The inner finally clears this mark and the progress, even when the send fails.
            storage.sending.add(entryId)
            try {
                sender.setProgress(entryId, 0.1f)
                // Errors from storing or sending are caught and logged here rather than thrown.
                // Progress reads 0.1 before storing and 0.7 once stored.
                val failure = runCatching {
                    val contactId = message.contactId
                    val data = sender.storeMedia(file)
                    sender.setProgress(entryId, 0.7f)
                    sender.sendVoice(contactId, entryId, file, data)
                }.exceptionOrNull()
                if (failure != null) {
                    Log.w("kindred", "retry failed for " + entryId, failure)
                    store.update(ContactAction(5, entryId))
                }
            } finally {
                storage.sending.remove(entryId)
                sender.setProgress(entryId, null)
            }
        } finally {
            sentReceipts.remove(entryId)
        }
    }
}
