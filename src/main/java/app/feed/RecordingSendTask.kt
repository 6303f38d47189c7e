/*
 * Both kinds are suspend functions over one recording. arg is a contact id for kind 7 and an
 * UploadSession for the other kind, so a mismatch fails its cast. The other kind removes the
 * pending job from pendingSends before joining it, so no later lookup finds it. The join makes the
 * message drop come after kind 7's store update, and without a pending job nothing is awaited.
 */
package app.feed

import app.actions.ContactAction
import app.actions.ContactUpdate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The send jobs RecordingEventListener starts for one recording. Kind 7, on the start event, puts
 * the outgoing message in Sending under the recording id; the job is kept in sender.pendingSends,
 * and LiveUploadTask waits for it. Kind 6, when a recording ends without a usable file, waits for
 * that job, tears the live upload down, deletes the file and drops the message.
 */
class RecordingSendTask(
    private val sender: MessageSender,
    private val recordingId: String,
    private val arg: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 7) {
            // arg is the contact id; ContactUpdate's default kind adds Message(recordingId, contactId, Sending).
            sender.store.update(ContactUpdate(1, recordingId, arg as String))
            return
        }
        // arg is the recording's UploadSession.
        sender.pendingSends.remove(recordingId)?.join()
        (arg as UploadSession).finishUpload()
        // The file is deleted only after the wait and finishUpload, and the message is dropped
        // last.
        sender.storage.videoFile(recordingId).delete()
        sender.store.update(ContactAction(6, recordingId))
    }
}
