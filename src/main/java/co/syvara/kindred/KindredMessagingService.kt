/*
 * Handles push messages of kind "new" by signalling the push registrar's graph and syncing it, and
 * passes refreshed tokens to the registrar.
 */
package co.syvara.kindred

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import pf.a0_2

class KindredMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        val data = HashMap(message.data)
        if (data["kind"] != "new") return
        val messageSyncer = (application as KindredApp).graph.pushRegistrar
        val feed = data["feed"]
        val graph = messageSyncer.graph
        // The timestamp is refreshed only when it already holds a nonzero value, so a zero stays
        // zero.
        if (graph.lastPushAt != 0L) {
            graph.lastPushAt = System.currentTimeMillis()
        }
        graph.syncSignal.tryEmit(Unit)
        // A push naming a feed that no contact belongs to does not start a sync.
        if (feed != null && graph.store.state.value.contacts.none { it.inFeed == feed }) return
        // runBlocking holds the message thread until the sync finishes.
        kotlinx.coroutines.runBlocking { messageSyncer.sync() }
    }

    override fun onNewToken(token: String) {
        (application as KindredApp).graph.pushRegistrar.setToken(token)
    }
}
