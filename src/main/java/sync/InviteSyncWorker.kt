/*
 * Drives the callbacks owed to observer entries and queued lambdas over a single pass. start
 * clears all state and installs the caller's abandon set and error handler. recordModification
 * then queues entries. dispatchChangeNotifications sends onForgotten in reverse queue order and
 * onRemembered in forward order, taking each notified observer out of the abandon set.
 * dispatchSideEffects runs the queued lambdas, and dispatchAbandons calls onAbandoned on whatever
 * observers are still in the set when it runs. Fields are typed Any? and cast at each use, so the
 * methods depend on the collection types the no-argument constructor installs.
 */
package sync

import android.graphics.Bitmap
import android.os.Trace
import android.util.Log
import app.ui.BackgroundTask
import co.syvara.kindred.data.AppState
import diagnostics.ErrorHandler
import errors.addSuppressed
import imaging.BitmapTask
import app.network.InviteManager
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import media.BitmapSaveTask
import app.media2.MessageSender
import app.media2.MessageSync
import app.media2.MessageUpdateFunction
import app.media2.ReactionFunction
import observers.Lifecycle
import observers.ScopeEntry
import observers.ScopeObserver
import presence.DelayedBlock
import sets.IdentitySet
import shortcuts.ShortcutPublisher
import state.StateHolder
import store.StateStore
import app.dispatch.ActionDispatcher
import tasks.ItemSyncTask
import tasks.RefreshTask
import updates.ExecutionTask
import vectors.ItemArray

@Suppress("UNCHECKED_CAST")
class InviteSyncWorker {
    /**
     * Mutable set of observers; each callback that reaches an observer removes it from here, so
     * only untouched observers get onAbandoned.
     */
    @JvmField var abandons: Any? = null
    @JvmField var errorHandler: Any? = null
    /**
     * Identity set of Lifecycle entries that dispatchChangeNotifications holds instead of
     * releasing.
     */
    @JvmField var pendingScopes: Any? = null
    @JvmField var deferredScopes: Any? = null
    /**
     * Cleared by reset and never read elsewhere in this class.
     */
    @JvmField var dataSource: Any? = null
    @JvmField var cachedValue: Any? = null
    @JvmField var scopes: Any? = null
    @JvmField var observations: Any? = null
    @JvmField var invalidations: Any? = null
    @JvmField var pendingChanges: Any? = null
    @JvmField var sideEffects: Any? = null

    constructor() {
        val remembering = ItemArray(arrayOfNulls<ScopeEntry>(16))
        scopes = remembering
        observations = IdentitySet()
        // invalidations starts out as the same array object as scopes, and reset restores that
        // aliasing.
        invalidations = remembering
        pendingChanges = ItemArray(arrayOfNulls<Any>(16))
        sideEffects = ItemArray(arrayOfNulls<() -> Unit>(16))
    }

    /**
     * Leaves every field null.
     */
    constructor(unused: Int)

    /**
     * Clears the collections in place rather than replacing them, so they can be reused after each
     * pass.
     */
    final fun reset() {
        abandons = null
        errorHandler = null
        val scopes = scopes as ItemArray<ScopeEntry>
        scopes.clear()
        (observations as IdentitySet).clear()
        invalidations = scopes
        (pendingChanges as ItemArray<Any>).clear()
        (sideEffects as ItemArray<() -> Unit>).clear()
        pendingScopes = null
        dataSource = null
        cachedValue = null
    }

    /**
     * Removes each observer before its onAbandoned call, so an observer that throws is already out
     * of the set.
     */
    final fun dispatchAbandons() {
        val abandons = abandons as MutableSet<ScopeObserver>? ?: return
        if (abandons.isEmpty()) return
        Trace.beginSection("Compose:abandons")
        try {
            val iterator = abandons.iterator()
            while (iterator.hasNext()) {
                val abandoning = iterator.next()
                iterator.remove()
                abandoning.onAbandoned()
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * If abandons is null, this returns before anything else, including the clearing of
     * deferredScopes.
     */
    final fun dispatchChangeNotifications() {
        val scopes = scopes as ItemArray<ScopeEntry>
        val invalidations = pendingChanges as ItemArray<Any>
        val abandons = abandons as MutableSet<ScopeObserver>? ?: return
        deferredScopes = null
        if (invalidations.size != 0) {
            Trace.beginSection("Compose:onForgotten")
            try {
                val deferredScopes = pendingScopes as IdentitySet?
                for (i in invalidations.size - 1 downTo 0) {
                    val instance = invalidations.items[i]
                    try {
                        if (instance is ScopeEntry) {
                            val value = instance.observer
                            abandons.remove(value)
                            value.onForgotten()
                        }
                        if (instance is Lifecycle) {
                            // A Lifecycle entry in pendingScopes gets hold; any other gets
                            // release.
                            if (deferredScopes != null && deferredScopes.contains(instance)) {
                                instance.hold()
                            } else {
                                instance.release()
                            }
                        }
                    } catch (error: Throwable) {
                        val errorHandler = errorHandler as ErrorHandler?
                        if (errorHandler != null) {
                            // Attaches an ActionDispatcher carrying the handler and the failing
                            // entry as a suppressed exception, then rethrows, which stops the rest
                            // of the loop.
                            error addSuppressed ActionDispatcher(1, errorHandler, instance)
                        }
                        throw error
                    }
                }
            } finally {
                Trace.endSection()
            }
        }
        // onRemembered runs only after every forget callback has finished, and only while the
        // abandon set is non-null.
        if (scopes.size != 0) {
            Trace.beginSection("Compose:onRemembered")
            try {
                val remaining = this.abandons as MutableSet<ScopeObserver>?
                if (remaining != null) {
                    val items = scopes.items
                    val size = scopes.size
                    for (i in 0 until size) {
                        val entry = items[i] as ScopeEntry
                        val value = entry.observer
                        // The observer leaves the abandon set before its callback runs, so it is
                        // not abandoned even if onRemembered throws.
                        remaining.remove(value)
                        try {
                            value.onRemembered()
                        } catch (error: Throwable) {
                            val errorHandler = errorHandler as ErrorHandler?
                            if (errorHandler != null) {
                                error addSuppressed ActionDispatcher(1, errorHandler, entry)
                            }
                            throw error
                        }
                    }
                }
            } finally {
                Trace.endSection()
            }
        }
    }

    /**
     * Each lambda runs in insertion order.
     */
    final fun dispatchSideEffects() {
        val effects = sideEffects as ItemArray<() -> Unit>
        if (effects.size != 0) {
            Trace.beginSection("Compose:sideeffects")
            try {
                val items = effects.items
                val size = effects.size
                for (i in 0 until size) {
                    (items[i] as () -> Unit)()
                }
                // The clear happens only if every lambda returned normally, so a throw leaves the
                // whole list queued.
                effects.clear()
            } finally {
                Trace.endSection()
            }
        }
    }

    /**
     * A tracked entry is untracked and its observer added to the abandon set. The entry is then
     * queued for forgetting unless deferredScopes holds it.
     */
    final fun recordModification(address: ScopeEntry) {
        val scopes = scopes as ItemArray<ScopeEntry>
        val observations = observations as IdentitySet
        if (observations.contains(address)) {
            observations.remove(address)
            // The child search runs only when the entry is in neither invalidations nor scopes.
            if (!(invalidations as ItemArray<ScopeEntry>).contains(address) && !scopes.contains(address)) hasPendingChildren(address, scopes)
            (abandons as MutableSet<ScopeObserver>? ?: return).add(address.observer)
        }
        // Reached only when abandons is non-null or the entry was not in observations, because the
        // null case above returns from the whole method.
        val set = deferredScopes as IdentitySet?
        if (set == null || !set.contains(address)) {
            (pendingChanges as ItemArray<Any>).add(address)
        }
    }

    /**
     * Must run before recording a pass, since reset discards leftovers from the previous one.
     */
    final fun start(observers: MutableSet<ScopeObserver>?, handler: ErrorHandler?) {
        reset()
        abandons = observers
        errorHandler = handler
    }

    public companion object {
        /**
         * Returns true as soon as the entry appears among the children of any ServerContext
         * observer, checked depth-first through nested children.
         */
        @JvmStatic
        fun hasPendingChildren(invalidation: ScopeEntry, invalidations: ItemArray<ScopeEntry>): Boolean {
            val items = invalidations.items
            val size = invalidations.size
            var i = 0
            while (i < size) {
                val observer = (items[i] as ScopeEntry).observer
                if (observer is ServerContext) {
                    val children = observer.children
                    if (children.contains(invalidation) || hasPendingChildren(invalidation, children)) {
                        return true
                    }
                }
                i++
            }
            return false
        }
    }

}
