/*
 * Invoking it calls the graph's removeContact with the contact's id and suspends until that
 * removal finishes; neither the mode nor the scope argument changes what it does.
 */
package app.actions

import co.syvara.kindred.data.Contact
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A launched contact task of the graph (the continuation argument is the suspend-lambda shape its
 * caller uses and stays unused); mode 1 removes the contact and its videos.
 */
class ContactSyncTask(private val graph: MessageSyncer, private val contact: Contact, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val mode: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        graph.removeContact(contact.id)
    }
}
