/*
 * Keeps the push token and the feeds registered under it, in step with the contact list. setToken
 * stores the token and launches refresh on the graph's scope. refresh registers every contact's
 * inFeed with the relay, then drops registrations of feeds no contact has any more. The mutex
 * keeps two registration passes from overlapping. Until a token arrives, registering and
 * unsubscribing do nothing.
 */
package app.sync2

import android.util.Log
import app.actions.MessageSyncer
import co.syvara.kindred.KindredApp
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The push registrar: keeps the push token and registers it with the relay on every contact feed
 * we read, so the relay can wake us when an entry arrives.
 */
class AppTaskHandler(@JvmField val app: KindredApp, @JvmField val graph: MessageSyncer) {
    private val mutex = Mutex()
    @Volatile private var token: String? = null
    /** Feeds registered with the current token, and when. */
    private val map = ConcurrentHashMap<String, Long>()

    fun setToken(token: String) {
        this.token = token
        // The token is stored before the launch, so the launched refresh sees it.
        graph.scope.launch { refresh() }
    }

    /** Registers every contact feed, then removes the registrations of feeds no contact has. */
    suspend fun refresh() {
        registerPushFeeds()
        val feeds = graph.store.state.value.contacts.map { it.inFeed }.toSet()
        // map.keys - feeds builds a new set. Removing entries from map inside the loop therefore
        // does not disturb the iteration, and a failed removal is only logged.
        for (key in map.keys - feeds) {
            runCatching { unsubscribeFeed(key) }.onFailure { Log.w("kindred", "push unsubscribe failed", it) }
        }
    }

    suspend fun registerPushFeeds() {
        mutex.withLock {
            // Without a token the pass ends here. A later setToken starts it again.
            val token = token ?: return
            for (contact in graph.store.state.value.contacts) {
                val name = contact.inFeed
                // A failure for one feed is logged and the loop goes on, so one unreachable feed
                // does not block the others. That feed is not stamped in map this time.
                runCatching { graph.relay.sendFeedPush(name, token) }
                    .onSuccess {
                        val time = System.currentTimeMillis()
                        map[name] = time
                        // Push works from here on; the push service moves this on each push.
                        graph.lastPushAt = time
                    }
                    .onFailure { Log.w("kindred", "push register failed", it) }
            }
        }
    }

    suspend fun unsubscribeFeed(key: String) {
        val token = token ?: return
        graph.relay.deleteFeedPush(key, token)
        // The entry is removed only after the relay call returns. If the call throws, the key
        // stays, and the next refresh tries again.
        map.remove(key)
    }

    suspend fun sync() {
        graph.sync()
    }
}
