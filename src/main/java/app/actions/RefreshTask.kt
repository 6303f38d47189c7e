/*
 * The mode picks both the work and the type that owner is cast to, so a mismatched owner throws
 * ClassCastException.
 */
package app.actions

import app.feed.MessageSender
import app.sync2.AppTaskHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Two launched tasks under one name (the continuation argument is the suspend-lambda shape its
 * callers use and stays unused): mode 0 re-registers push whenever the set of contact feeds
 * changes; mode 5 sends our profile to every contact after the name or photo changed.
 */
class RefreshTask(private val owner: Any, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val mode: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val registrar = owner as AppTaskHandler
                // Reduced to the set of inFeed values, so refresh runs only when that set changes,
                // not on other state edits; the collection never completes on its own.
                registrar.graph.store.state
                    .map { state -> state.contacts.map { it.inFeed }.toSet() }
                    .distinctUntilChanged()
                    .collect { registrar.refresh() }
            }
            else -> {
                val sender = owner as MessageSender
                // The contact list is read once, so contacts added during the loop get no profile;
                // sends run one after another.
                for (contact in sender.store.state.value.contacts) {
                    sender.sendProfile(contact.id)
                }
            }
        }
    }
}
