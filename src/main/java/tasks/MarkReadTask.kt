/*
 * A suspend task whose invoke passes the stored contact id and message id list to
 * syncer.messageSync.enqueueNew, and finishes when that call returns.
 */
package tasks

import app.actions.MessageSyncer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Marks a contact's watched messages Seen and sends the seen receipt (kind 12). */
class MarkReadTask(
    private val syncer: MessageSyncer,
    private val contactId: String,
    private val ids: ArrayList<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        syncer.messageSync.enqueueNew(contactId, ids)
    }
}
