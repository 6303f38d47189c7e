/*
 * Runs one of ten coroutine bodies, picked by an integer id, as a suspend function of a
 * CoroutineScope. Each body reads its inputs from six captured slots and casts them to the types
 * it expects. The constructors decide which slots are filled and which id is used. The captured
 * values must match the casts of the chosen body, or invoke throws ClassCastException. The bodies
 * share no state with each other, only the values captured for one instance.
 */
package emojipicker

import android.content.Context
import android.content.res.TypedArray
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.work.impl.WorkDatabase_Impl
import co.syvara.kindred.data.Contact
import di.AppContainer
import e4.b2_2
import e4.c3_2
import e4.z2_2
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import app.dispatch.CoroutineTask
import lambdas.ScopedTask
import app.dispatch.TaskCoroutine
import model.ApiRequest
import model.QueryCallable
import network.ApiException
import network.ApiResult
import requests.ContactUpdate
import screens.dismissSheet
import screens.resolveCachedFiles
import screens.setLoading

/**
 * Slots capturedA to capturedF are filled by position, so the same slot holds different types
 * under different ids.
 */
@Suppress("UNCHECKED_CAST")
class ContactSyncLambda private constructor(
    private val id: Int,
    private val capturedA: Any?,
    private val capturedB: Any?,
    private val capturedC: Any?,
    private val capturedD: Any?,
    private val capturedE: Any?,
    private val capturedF: Any?
) : suspend (CoroutineScope) -> Any? {

    /**
     * Fixes id 4, the contact save, and is the only constructor that fills capturedA, which only
     * saveContact reads.
     */
    constructor(
        container: AppContainer,
        contact: Contact,
        nameState: MutableState<String>,
        scope: CoroutineScope,
        sheetState: q2.u1_2,
        onDone: () -> Unit
    ) : this(4, container, contact, nameState, scope, sheetState, onDone)

    /**
     * Leaves capturedA null, which fits every id except 4, since only saveContact reads that slot.
     */
    constructor(b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, id: Int) : this(id, null, b, c, d, e, f)

    /**
     * Also leaves capturedB null, so it fits ids whose bodies never read capturedB, such as 1 and
     * 6.
     */
    constructor(c: Any?, d: Any?, e: Any?, f: Any?, id: Int) : this(id, null, null, c, d, e, f)

    /**
     * Fixes id 7 and fills only capturedE and capturedF, the two slots mutate reads.
     */
    constructor(mutatorMutex: l1.l0_2, block: suspend () -> Any?) :
        this(7, null, null, null, null, mutatorMutex, block)

    /**
     * Ids 0 to 8 each pick one body; any other value, negative or above 8, runs observeTables.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (id) {
            0 -> loadCategories(scope)
            1 -> repeatOnLifecycle()
            2 -> runRecomposer(scope)
            3 -> resolveFiles()
            4 -> saveContact()
            5 -> submitRequest()
            6 -> forwardLatest(scope)
            7 -> mutate(scope)
            8 -> detectTaps(scope)
            else -> observeTables()
        }

    private suspend fun loadCategories(scope: CoroutineScope): Any? {
        val typedArray = capturedB as TypedArray
        val cache = capturedC as b6.b_2
        val context = capturedD as Context
        val iconIds = capturedE as IntArray
        val names = capturedF as Array<String>
        // Starts one async child per index of the typed array; an empty array starts none, and
        // awaitAll then returns an empty list.
        val jobs = (0 until typedArray.length()).map { index ->
            scope.async(block = TaskCoroutine(cache, index, context, typedArray, iconIds, names, null))
        }
        // Results come back in index order, and a failure in any child is rethrown here.
        return jobs.awaitAll()
    }

    private suspend fun repeatOnLifecycle(): Any? {
        val lifecycle = capturedC as androidx.lifecycle.v_2
        // A lifecycle already at DESTROYED returns at once, so nothing is registered and nothing
        // needs cleanup.
        if (lifecycle.c == Lifecycle.State.DESTROYED) {
            return Unit
        }
        // The Ref holders let the callback and the finally block share the launched job and the
        // observer.
        val launchedJob = Ref.ObjectRef<Job?>()
        val observer = Ref.ObjectRef<androidx.lifecycle.r_2?>()
        try {
            val state = capturedD as Lifecycle.State
            val parentScope = capturedE as CoroutineScope
            val block = capturedF as LifecycleBlockLambda
            suspendCancellableCoroutine<Unit> { cont ->
                val startWorkEvent = Lifecycle.Event.upTo(state)
                val cancelWorkEvent = Lifecycle.Event.downFrom(state)
                val mutex = Mutex()
                val eventObserver = androidx.lifecycle.i0_2(
                    startWorkEvent, launchedJob, parentScope, cancelWorkEvent, cont, mutex, block
                )
                observer.element = eventObserver
                lifecycle.a(eventObserver)
            }
        } finally {
            // Runs on normal resume and on cancellation, cancelling any job still held and passing
            // the observer to lifecycle.f.
            launchedJob.element?.cancel(null)
            observer.element?.let { lifecycle.f(it) }
        }
        return Unit
    }

    private suspend fun runRecomposer(scope: CoroutineScope): Any? {
        val windowObserver = capturedE as z2_2
        val lifecycleOwner = capturedD as androidx.lifecycle.t_2
        var durationScaleJob: Job? = null
        try {
            val scaleConsumer = (capturedB as Ref.ObjectRef<b2_2?>).element
            // With no consumer, no scale job starts, and the finally has nothing to cancel.
            durationScaleJob = if (scaleConsumer != null) {
                val scaleFlow = c3_2.a((capturedF as View).context.applicationContext)
                // The current value is passed on at once, before the job is launched with the same
                // flow and consumer.
                val scale = (scaleFlow.value as Number).toFloat()
                scaleConsumer.U.i(scale)
                scope.launch(block = ScopedTask(scaleFlow, scaleConsumer, null, 8))
            } else {
                null
            }
            val recomposer = capturedC as t2.u1_2
            val frameBlock = t2.t1_2(recomposer, null)
            val parentFrameClock = t2.b_2.n(coroutineContext)
            // Suspends until the block ends; the finally then runs whether it completed, failed or
            // was cancelled.
            withContext(recomposer.a, TaskCoroutine(recomposer, frameBlock, parentFrameClock, null, 9))
        } finally {
            durationScaleJob?.cancel(null)
            // The window observer is passed to lifecycleOwner.g().f on every exit path.
            lifecycleOwner.g().f(windowObserver)
        }
        return Unit
    }

    private suspend fun resolveFiles(): Any? {
        val resultState = capturedD as MutableState<Pair<*, *>>
        val secondKey = capturedC as String?
        val firstKey = capturedB as String?
        val cached = resolveCachedFiles(firstKey, secondKey)
        // A null key counts as satisfied. With firstKey "a", secondKey null and a cached first
        // value, the cache is used as is; if cached.first is null, the IO fetch runs.
        if ((firstKey == null || cached.first != null) && (secondKey == null || cached.second != null)) {
            resultState.value = cached
            return Unit
        }
        // Anything not cached yet is fetched off the main thread.
        val fetched = withContext(
            Dispatchers.IO,
            CoroutineTask(capturedE as File, firstKey, capturedF as File, secondKey, null, 2)
        )
        // The cast fails if the fetch block returns something other than a Pair.
        resultState.value = fetched as Pair<*, *>
        return Unit
    }

    private suspend fun saveContact(): Any? {
        val contact = capturedB as Contact
        val container = capturedA as AppContainer
        val contactId = contact.id
        val value = (capturedC as MutableState<String>).value
        // An unchanged name is sent as null.
        val newName = if (value.trim() == contact.name) null else value
        container.contactStore.updateContact(ContactUpdate(1, contactId, newName))
        // Runs only after the update returns, so if the update throws, the sheet is not dismissed.
        dismissSheet(capturedE as q2.u1_2, capturedD as CoroutineScope, capturedF as () -> Unit)
        return Unit
    }

    private suspend fun submitRequest(): Any? {
        val errorState = capturedE as MutableState<String?>
        val loadingState = capturedF as MutableState<Boolean>
        try {
            val resultState = capturedD as MutableState<ApiResult?>
            // Only ApiException and IOException are caught; any other exception propagates after
            // the finally block runs.
            val result = (capturedB as AppContainer).apiClient.send(capturedC as ApiRequest)
            resultState.value = result
        } catch (e: ApiException) {
            // A null message leaves errorState null.
            errorState.value = e.message
        } catch (e: IOException) {
            errorState.value = "Couldn't reach Kindred. Check your connection and try again."
        } finally {
            // Loading is cleared on success, on a handled error and on propagating exceptions or
            // cancellation.
            setLoading(loadingState, false)
        }
        return Unit
    }

    private suspend fun forwardLatest(scope: CoroutineScope): Any? {
        val channel = capturedC as me.i
        val iterator = channel.iterator()
        while (iterator.b()) {
            val element = iterator.c()
            // Prefer the newest buffered value over the one just received.
            val latest = me.l_2.a(channel.j())
            // When nothing newer is buffered, latest is null and the received element is used.
            // Each pass launches a separate child, and earlier children are not cancelled here.
            val value = latest ?: element
            scope.launch(
                block = androidx.lifecycle.h0_2(
                    value,
                    capturedD as l1.c_2,
                    capturedE as MutableState<*>,
                    capturedF as MutableState<*>,
                    null,
                    12
                )
            )
        }
        return Unit
    }

    private suspend fun mutate(scope: CoroutineScope): Any? {
        val mutatorMutex = capturedE as l1.l0_2
        // Throws NullPointerException if the scope's context has no Job.
        val job = scope.coroutineContext[Job]!!
        val mutator = l1.k0_2(job)
        val currentMutator = mutatorMutex.a
        // The inner loop retries the compare-and-set while the slot still holds oldMutator. If
        // another mutator has replaced it, the outer loop reads the slot again.
        outer@ while (true) {
            val oldMutator = currentMutator.get() as l1.k0_2?
            if (oldMutator != null) {
                val priority = l1.i0_2.Default
                if (priority < priority) {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
            do {
                if (currentMutator.compareAndSet(oldMutator, mutator)) {
                    if (oldMutator != null) {
                        // Cancelling the replaced mutator's job lets the newest mutation take
                        // over.
                        oldMutator.a.cancel(l1.j0_2("Mutation interrupted"))
                    }
                    break@outer
                }
            } while (currentMutator.get() === oldMutator)
        }
        val mutex = mutatorMutex.b
        val block = capturedF as suspend () -> Any?
        mutex.lock()
        try {
            try {
                return block()
            } finally {
                // Clears the slot only while it still holds this mutator; if a newer one took
                // over, the loop stops without clearing.
                while (!currentMutator.compareAndSet(mutator, null) && currentMutator.get() === mutator) {
                }
            }
        } finally {
            // Unlocks only after the slot is cleared, so a waiting mutator never sees this one
            // still installed.
            mutex.unlock(null)
        }
    }

    private suspend fun detectTaps(scope: CoroutineScope): Any? {
        val pointerScope = capturedB as x3.u_2
        val pressScope = p1.z0_2(pointerScope)
        // Combines the scope, the four callbacks and a press scope built on the pointer scope,
        // then passes the result with the pointer scope to ob.w_2.b.
        val gestureBlock = p1.a2_2(
            scope,
            capturedC as Function3<*, *, *, *>,
            capturedD as Function1<*, *>,
            capturedE as Function1<*, *>,
            capturedF as Function1<*, *>,
            pressScope,
            null
        )
        ob.w_2.b(pointerScope, gestureBlock)
        return Unit
    }

    private suspend fun observeTables(): Any? {
        val observer = capturedC as j2.j_2
        val tracker = (capturedB as WorkDatabase_Impl).d
        val tableNames = observer.V as Array<String>
        val aliases = tracker.c
        // Lookups use the lowercase name in Locale.US. "Foo" with an alias entry under "foo" is
        // replaced by that entry's names; building a set drops duplicates.
        val resolvedSet = buildSet {
            for (name in tableNames) {
                if (aliases.containsKey(name.lowercase(Locale.US))) {
                    addAll(aliases[name.lowercase(Locale.US)]!! as Collection<String>)
                } else {
                    add(name)
                }
            }
        }
        val resolvedNames = resolvedSet.toTypedArray()
        val tableIdList = ArrayList<Int>(resolvedNames.size)
        for (name in resolvedNames) {
            val tableId = tracker.d[name.lowercase(Locale.US)] as Int?
                ?: throw IllegalArgumentException("There is no table with name $name")
            tableIdList.add(tableId)
        }
        val tableIds = tableIdList.toIntArray()
        val wrapper = y8.h_2(observer, tableIds, resolvedNames)
        // Adds the observer only if it is not registered yet.
        val existing = synchronized(tracker.j) {
            val observerMap = tracker.j
            val entry = observerMap.c(observer)
            if (entry != null) {
                entry.V
            } else {
                val newEntry = n.c_2(observer, wrapper)
                // A new entry is linked at the tail; when the map is empty, it becomes both head
                // and tail.
                observerMap.X++
                val last = observerMap.V
                if (last == null) {
                    observerMap.U = newEntry
                    observerMap.V = newEntry
                } else {
                    last.W = newEntry
                    newEntry.X = last
                    observerMap.V = newEntry
                }
                null
            }
        } as y8.h_2?
        if (existing == null) {
            val counter = tracker.i
            val ids = tableIds.copyOf()
            var changed = false
            synchronized(counter) {
                for (tableId in ids) {
                    val counts = counter.V as LongArray
                    // Post-increment compares the old count. Counts [0, 2] with ids {0, 1} become
                    // [1, 3], and only id 0 sets changed.
                    if (counts[tableId]++ == 0L) {
                        counter.U = true
                        changed = true
                    }
                }
            }
            if (changed) {
                val database = tracker.a
                val connection = database.a
                // The tracker is called with the database only while its connection is open.
                if (connection != null && connection.U.isOpen) {
                    tracker.d(database.h().O())
                }
            }
        }
        try {
            // Each element taken from the iterator triggers a fresh call, and the result is handed
            // on to capturedF. The finally passes the observer to tracker.b even on cancellation.
            val iterator = me.b_2(capturedD as me.e_2)
            while (iterator.b()) {
                iterator.c()
                val result = (capturedE as QueryCallable).call()
                (capturedF as me.e_2).a(result)
            }
        } finally {
            tracker.b(observer)
        }
        return Unit
    }
}
