/*
 * Holds the process's shared services and drives background sync. Properties are built in
 * declaration order, each from the ones above it. start() applies ContactAction kind 5 to every
 * unsent id, launches a collector that refreshes shortcuts and runs IO work on every state, and
 * then enters runLoop. Each round, runLoop decides whether the app is active, checks invites and
 * syncs all contacts when an identity exists, then waits for syncSignal or a timeout. The other
 * methods update the store first and push the change out afterwards.
 */
package app.actions

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.coroutine.ActionLambda
import app.feed.MediaSyncManager
import app.feed.MessageSender
import app.state.AppStateStore
import app.storage.FileStorage
import app.support2.MultiRoleHelper
import app.support2.NotificationHelper
import app.sync.InviteManager
import app.sync2.AppTaskHandler
import app.text.RequestBuilder
import app.ui.SuspendTask
import app.ui.TaggedLambda
import co.syvara.kindred.KindredApp
import co.syvara.kindred.data.AppState
import co.syvara.kindred.data.Settings
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import store.MediaStore

/**
 * The app graph (originally co.syvara.kindred.Graph): builds every long-lived part once, for the
 * whole process, and runs the start-up work and the background sync loop.
 */
@Suppress("UNCHECKED_CAST")
class MessageSyncer(app: KindredApp) {
    @JvmField val context: KindredApp = app
    /** A failed background task is logged ("background task failed", ErrorLogHandler mode 0). */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default + ErrorLogHandler(kotlinx.coroutines.CoroutineExceptionHandler, 0))
    @JvmField val json = Json { ignoreUnknownKeys = true }
    @JvmField val files = FileStorage(app.filesDir, app.cacheDir)
    @JvmField val store = AppStateStore(app.filesDir, json)

    /** The relay role of RequestBuilder; its base URL is the state's relayUrl (ConnectionProbe mode 0). */
    @JvmField val relay: RequestBuilder = RequestBuilder(0).also {
        it.data = OkHttpClient()
        it.state = ConnectionProbe(this, 0)
        it.extra = "application/octet-stream".toMediaType()
        it.pending = "application/json; charset=utf-8".toMediaType()
        it.holder = json
    }
    @JvmField val notifier = NotificationHelper(app)
    @JvmField val shortcuts = MultiRoleHelper(1, app, files)
    /**
     * These take store, relay, files and scope, so they must stay declared after those properties,
     * which are initialized first in declaration order.
     */
    @JvmField val sender = MessageSender(store, relay, files, scope)
    @JvmField val invites = InviteManager(store, relay)
    @JvmField val messageSync = MediaSyncManager(store, relay, files, notifier, sender, ConnectionProbe(this, 1))
    @JvmField val mediaStore = MediaStore(app, store, files)
    @JvmField val pushRegistrar = AppTaskHandler(app, this)

    /** Wakes the sync loop early. */
    @JvmField val syncSignal = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** When a push last arrived; 0 while push is not in use. */
    @JvmField @Volatile var lastPushAt = 0L

    /** The message list, on every state change (ActionLambda kind 6). */
    @JvmField val contactSync = notifier

    /** Start-up work (CoroutineTask2 mode 7), then the sync loop, which never returns. */
    suspend fun start() {
        // Sends cut off by the last exit are marked failed, so they can be sent again.
        for (id in store.state.value.unsentIds) {
            store.update(ContactAction(5, id as String))
        }
        // The collector is launched before runLoop because runLoop never returns and nothing
        // placed after it would run.
        scope.launch {
            store.state.collect { state ->
                shortcuts.updateShortcuts(state)
                // withContext waits for the IO work, so the next state is only taken after this
                // one is fully handled.
                withContext(Dispatchers.IO, ActionLambda(this@MessageSyncer, state, null, 6) as suspend CoroutineScope.() -> Any?)
            }
        }
        runLoop(this)
    }

    final suspend fun react(conversation: String, messageId: String, reaction: String, timestamp: Long) {
        // The store gets the raw timestamp and the sender a copy clamped at zero, so -5 is stored
        // as -5 but sent as 0.
        store.update(ReactionAction(messageId, reaction, timestamp, 0))
        sender.sendReaction(conversation, messageId, reaction, max(0L, timestamp))
    }

    final suspend fun removeContact(s: String) {
        val holders = store
        // The message list is read before the update, so the sync task gets the pre-update
        // snapshot.
        val list = holders.state.value.getMessagesForContact(s)
        holders.update(ContactAction(2, s))
        // Runs on IO with the list read before the update; removeContact resumes only after it
        // ends, then refreshes shortcuts from the state without the contact.
        withContext(Dispatchers.IO, SuspendTask(list, this, s, null, 1) as suspend CoroutineScope.() -> Any?)
        shortcuts.updateShortcuts(holders.state.value)
    }

    final suspend fun setName(s: String) {
        // Trimmed and cut to 40 characters. Input that is blank after trimming changes nothing.
        val trid = s.trim().take(40)
        // For example, "  Ann  " is stored as "Ann", while "   " returns without any store update.
        if (trid.isEmpty()) return
        store.update(ContactAction(1, trid))
        val sender = sender
        // The profile send is launched on the sender's scope and not awaited, so setName returns
        // once the name is stored, and a send failure does not reach the caller.
        sender.scope.launch(block = RefreshTask(sender, null, 5) as suspend CoroutineScope.() -> Unit)
    }

    final suspend fun setPhoto(bitmap: Bitmap) {
        withContext(Dispatchers.IO, ActionLambda(bitmap, this, null, 2) as suspend CoroutineScope.() -> Any?)
        store.update(TaggedLambda(5, bitmap))
        val sender = sender
        sender.scope.launch(block = RefreshTask(sender, null, 5) as suspend CoroutineScope.() -> Unit)
    }

    final suspend fun update(content: (AppState) -> AppState) {
        store.update(content)
    }

    suspend fun updateSettings(fn: (Settings) -> Any?) {
        // Mask 15 keeps identity, contacts, messages and pending; only the settings change.
        store.update { AppState.`copy$default`(it, null, null, null, null, fn(it.settings) as Settings, 15) }
    }

    /** One pull of every contact, for a push. */
    suspend fun sync() {
        messageSync.syncAllContacts(false)
    }

    fun requestSync() {
        syncSignal.tryEmit(Unit)
    }

    public companion object {
        @JvmStatic
        suspend fun runLoop(graph: MessageSyncer) {
            // Zero means the app is not idle. Otherwise this holds the time it left the
            // foreground.
            var idleSince = 0L
            while (true) {
                // ProcessLifecycleOwner reports STARTED or above while at least one activity is
                // started; the state is read on the main thread every round.
                val foreground = withContext(Dispatchers.Main) {
                    ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                }
                val now = System.currentTimeMillis()
                if (foreground) {
                    idleSince = 0L
                } else if (idleSince == 0L) {
                    // Only the first background round records the time, so idleSince marks when
                    // the app left, not the latest check.
                    idleSince = now
                }
                // Keeps syncing for 15 minutes after the app leaves the foreground
                val active = foreground || now - idleSince < 900000L
                if (active && graph.store.state.value.identity != null) {
                    // Failures are logged and swallowed, so a failed invite check still lets the
                    // message sync run and the loop keep going.
                    val inviteError = runCatching {
                        graph.invites.processPendingResponses()
                    }.exceptionOrNull()
                    if (inviteError != null) {
                        Log.w("kindred", "invite check failed", inviteError)
                    }
                    val syncError = runCatching {
                        graph.messageSync.syncAllContacts(foreground)
                    }.exceptionOrNull()
                    if (syncError != null) {
                        Log.w("kindred", "sync failed", syncError)
                    }
                }
                // Waits up to 2 s in the foreground and 5 s in the background. The null on timeout
                // is ignored, so the loop always continues.
                withTimeoutOrNull(if (foreground) 2000L else 5000L) { graph.syncSignal.first() }
            }
        }
    }
}
