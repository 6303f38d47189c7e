/*
 * Runs one of eleven coroutine bodies inside a single two-argument suspend lambda, choosing the
 * body by `variant` and keeping captured values in the untyped slots `first` to `fifth`. `invoke`
 * always builds a fresh copy through `create`, which carries the slots over and puts the receiver
 * into `first` (or `second` for variant 9), then starts that copy with a Unit result.
 * `invokeSuspend` then switches on `variant` and on `label`: step 0 sets `label` to 1 before a
 * suspending call and returns COROUTINE_SUSPENDED if that call suspends, step 1 rethrows any
 * failure it is resumed with, and any other label throws. Some bodies reuse slots to carry values
 * across the suspension, and variant 2 uses `label` as an array index rather than a resume state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.dispatch

import android.content.Context
import android.content.res.TypedArray
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import co.syvara.kindred.data.Contact
import java.io.File
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.audio.ob_2

/**
 * The constructor is private, so every instance comes from a secondary constructor or from
 * `create`; `label` doubles as resume state for most variants, and the arity 2 given to
 * SuspendLambda matches the two-argument `invoke`.
 */
class TaskCoroutine private constructor(@JvmField val variant: Int, @JvmField var first: Any?, @JvmField var label: Int, @JvmField var second: Any?, @JvmField val third: Any?, @JvmField val fourth: Any?, @JvmField val fifth: Any?, completion: Continuation<Any?>?) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    /**
     * Variant 2 stores `index` in `label`, where it selects both the emoji arrays and the cache
     * tag; this body never suspends, so the value never changes.
     */
    constructor(cache: b6.b_2, index: Int, context: Context, array: TypedArray, ids: IntArray, names: Array<String>, completion: Continuation<Any?>?) : this(2, cache, index, context, array, ids, names, completion)

    /**
     * Used by `create` for variants 0 and 3, which fill all five slots from the captured values
     * and ignore the receiver.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, completion: Continuation<Any?>?, variant: Int) : this(variant, first, 0, second, third, fourth, fifth, completion)

    /**
     * Leaves `first` null so that `create` can fill it with the receiver; used for variants 5, 6,
     * 7 and 10.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, fifth: Any?, completion: Continuation<Any?>?, variant: Int) : this(variant, null, 0, second, third, fourth, fifth, completion)

    /**
     * Leaves both `first` and `second` null; variant 4 later fills `first` and variant 9 fills
     * `second` with the receiver.
     */
    constructor(third: Any?, fourth: Any?, fifth: Any?, completion: Continuation<Any?>?, variant: Int) : this(variant, null, 0, null, third, fourth, fifth, completion)

    /**
     * The editor state goes into `first` and the requester into `second`, the reverse of the
     * parameter order; `create` and the variant 1 body both depend on this placement.
     */
    constructor(requester: x1.b_2, value: t4.u_2, state: EditorState, layout: LayoutResultHolder, mapping: t4.o_2, completion: Continuation<Any?>?) : this(1, state, 0, requester, value, layout, mapping, completion)

    /**
     * Leaves `first` null so that `create` can place the receiver there, and the variant 8 body
     * reads it as its scope.
     */
    constructor(input: x3.u_2, gestureBlock: Function3<Any?, Any?, Any?, Any?>, onEvent: Function1<Any?, Any?>, config: p1.z0_2, completion: Continuation<Any?>?) : this(8, null, 0, input, gestureBlock, onEvent, config, completion)

    /**
     * Every branch starts a new instance at label 0, so a reused lambda never shares a resume
     * state with an earlier run.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? = when (variant) {
        0 -> (create(receiver, completion as Continuation<*>) as TaskCoroutine).invokeSuspend(Result.success(Unit))
        1 -> (create(receiver, completion as Continuation<*>) as TaskCoroutine).invokeSuspend(Result.success(Unit))
        2 -> (create(receiver, completion as Continuation<*>) as TaskCoroutine).invokeSuspend(Result.success(Unit))
        3 -> (create(receiver, completion as Continuation<*>) as TaskCoroutine).invokeSuspend(Result.success(Unit))
        4 -> (create(receiver, completion as Continuation<*>) as TaskCoroutine).invokeSuspend(Result.success(Unit))
        5 -> (create(receiver, completion as Continuation<*>) as TaskCoroutine).invokeSuspend(Result.success(Unit))
        6 -> {
            (create(receiver, completion as Continuation<*>) as TaskCoroutine).invokeSuspend(Result.success(Unit))
            // The variant 6 body can only return COROUTINE_SUSPENDED or throw, so this return
            // matches whatever it produced.
            COROUTINE_SUSPENDED
        }
        7 -> (create(receiver, completion as Continuation<*>) as TaskCoroutine).invokeSuspend(Result.success(Unit))
        8 -> (create(receiver, completion as Continuation<*>) as TaskCoroutine).invokeSuspend(Result.success(Unit))
        9 -> (create(receiver, completion as Continuation<*>) as TaskCoroutine).invokeSuspend(Result.success(Unit))
        else -> (create(receiver, completion as Continuation<*>) as TaskCoroutine).invokeSuspend(Result.success(Unit))
    }

    /**
     * Copies the captured slots into a new instance with a new label; variants 0 to 3 ignore
     * `value`, variant 9 stores it in `second`, and all others store it in `first`.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created = when (variant) {
            0 -> TaskCoroutine(first, second, third, fourth, fifth, continuation, 0)
            1 -> TaskCoroutine(second as x1.b_2, third as t4.u_2, first as EditorState, fourth as LayoutResultHolder, fifth as t4.o_2, continuation)
            // Passing `label` here carries the array index into the copy, since for variant 2
            // `label` is not a resume state.
            2 -> TaskCoroutine(first as b6.b_2, label, second as Context, third as TypedArray, fourth as IntArray, fifth as Array<String>, continuation)
            3 -> TaskCoroutine(first, second, third, fourth, fifth, continuation, 3)
            // `first` receives the receiver here, but the variant 4 body clears it before it
            // suspends.
            4 -> TaskCoroutine(third, fourth, fifth, continuation, 4).also { it.first = value }
            5 -> TaskCoroutine(second, third, fourth, fifth, continuation, 5).also { it.first = value }
            6 -> TaskCoroutine(second, third, fourth, fifth, continuation, 6).also { it.first = value }
            7 -> TaskCoroutine(second, third, fourth, fifth, continuation, 7).also { it.first = value }
            8 -> TaskCoroutine(second as x3.u_2, third as Function3<Any?, Any?, Any?, Any?>, fourth as Function1<Any?, Any?>, fifth as p1.z0_2, continuation).also { it.first = value }
            // `runRecomposer` reads `second` as the coroutine scope whose job it registers.
            9 -> TaskCoroutine(third, fourth, fifth, continuation, 9).also { it.second = value }
            else -> TaskCoroutine(second, third, fourth, fifth, continuation, 10).also { it.first = value }
        }
        return created as Continuation<Unit>
    }

    /**
     * Dispatches on `variant` first, then on `label` inside each body; a resume at label 1 only
     * checks `result`, then runs the tail that follows the suspending call.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (variant) {
            0 -> {
                val state = first as EditorState
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            // The flow is built from a reader over the state in `second`, and its
                            // values go to a collector that is given the editor state and three
                            // more captured objects.
                            val flow = t2.b_2.v(StateValueReader(second as t2.x0_2, 0))
                            val collector = StateCollector(state, third as t4.v_2, fourth as l2.u0_2, fifth as t4.j_2, 0)
                            label = 1
                            // The early return skips the `finish` call at the end of this branch;
                            // that call runs later, when the coroutine is resumed at label 1.
                            if (flow.b(collector, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            // Ends the input session if setting up or collecting fails, so an
                            // error cannot leave the session open.
                            InputSessions.finish(state)
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            InputSessions.finish(state)
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // This is reached when collection ends without suspending or after a successful
                // resume, so each path that ends the body ends the session.
                InputSessions.finish(state)
                Unit
            }
            1 -> {
                var outcome: Any? = Unit
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val requester = second as x1.b_2
                        val value = third as t4.u_2
                        val renderer = (first as EditorState).renderer
                        val layout = (fourth as LayoutResultHolder).layoutResult
                        val mapping = fifth as t4.o_2
                        label = 1
                        // Converts `value.b` into an offset within the laid-out text through the
                        // captured mapping.
                        val offset = mapping.b(o4.l0_2.e(value.b))
                        // An offset inside the text uses the box of that character, an offset at
                        // the end uses the previous character, and an empty text falls back to the
                        // default line height; for text of length 5, offset 5 gives `layout.b(4)`.
                        val rect: l3.c_2 = if (offset < layout.a.a.V.length) {
                            layout.b(offset)
                        } else if (offset != 0) {
                            layout.b(offset - 1)
                        } else {
                            // Empty text: a one pixel wide area as tall as the default text line.
                            val size = TextSizing.defaultSize(renderer.style, renderer.density, renderer.fontResolver)
                            // Only the low 32 bits of the packed Long are used as the height; for
                            // a size of 0x0000001000000014 the rectangle is 1 by 20.
                            l3.c_2(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                        }
                        // The requester may suspend while it acts on the rectangle; apart from
                        // COROUTINE_SUSPENDED its result is dropped and the body yields Unit.
                        val shown = requester.a(rect, this)
                        if (shown === COROUTINE_SUSPENDED) {
                            outcome = COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                outcome
            }
            2 -> {
                result.getOrThrow()
                val cache = first as b6.b_2
                val tag = "emoji.v1." + (if (a6.f0_2.i0) 1 else 0) + "." + label + "." + (if (b6.c_2.a("\uD83E\uDD71")) 1 else 0)
                val loader = a6.c_2(second as Context, third as TypedArray, label)
                // The lock on `cache.c` makes directory creation, reading and writing a single
                // step for all callers that share this cache.
                val emojis = synchronized(cache.c) {
                    val file = File(File(cache.a, cache.b).also {
                        // A missing cache directory means everything left beside it is stale.
                        if (!it.exists()) {
                            // Deletes every entry under the cache root, including files for other
                            // tags, before the missing subdirectory is created.
                            cache.a.listFiles()?.forEach { old -> old.deleteRecursively() }
                            it.mkdirs()
                        }
                    }, tag)
                    // Reads the cached file first and builds it through the loader only when the
                    // read yields null.
                    b6.b_2.a(file) ?: b6.b_2.b(file, loader)
                }
                // The same index selects the id, the name and the cache tag, so it must be in
                // range for both arrays.
                a6.a_2((fourth as IntArray)[label], (fifth as Array<String>)[label], emojis)
            }
            3 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = first as b3.l_2
                        // The repository call takes only the contact's id, and this body continues
                        // only after that call completes.
                        val contactId = (second as Contact).id
                        label = 1
                        if (repository.j(contactId, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val scope = third as ke.w_2
                // Runs after the repository call completes, either directly or on resume, and
                // passes the captured scope and callback to the next step.
                ha.a0_2.r(fourth as q2.u1_2, scope, fifth as Function0<*>)
                Unit
            }
            4 -> {
                val failed = third as t2.x0_2
                val outcome: Result<String>
                val target: t2.x0_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Clears the failure flag before each load, so a stale failure does not
                        // outlast a new attempt.
                        failed.setValue(false)
                        target = fifth as t2.x0_2
                        val source = fourth as b3.l_2
                        // Wraps the call so that a failure thrown before suspending becomes a
                        // failed Result, the same as a failure delivered on resume at 194.
                        outcome = try {
                            val loader = source.e as ea.h_2
                            // The target is moved into `second` before suspending, because the
                            // label 1 branch can only find it there.
                            first = null
                            second = target
                            label = 1
                            val loaded = loader.e(this)
                            if (loaded === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            Result.success(loaded as String)
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                    }
                    1 -> {
                        target = second as t2.x0_2
                        outcome = try {
                            Result.success(result.getOrThrow() as String)
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // On failure the flag is set and the target receives null from `getOrNull`; on
                // success it receives the loaded string.
                if (outcome.exceptionOrNull() != null) {
                    failed.setValue(true)
                }
                target.setValue(outcome.getOrNull())
                Unit
            }
            5 -> {
                var outcome: Any? = Unit
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val producer = first as t2.o1_2
                        val lifecycle = second as androidx.lifecycle.v_2
                        val state = third as Lifecycle.State
                        // Builds the block that is repeated from the captured context, the
                        // captured object in `fifth` and the producer.
                        val block = a6.x_2(fourth as CoroutineContext, fifth as ne.h_2, producer, null, 13)
                        label = 1
                        // The check comes after `label` is set, so an INITIALIZED state throws
                        // IllegalArgumentException even though the label has already moved to 1.
                        require(state !== Lifecycle.State.INITIALIZED) { "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state." }
                        var repeated: Any? = Unit
                        // When the lifecycle is already DESTROYED the body finishes at once with
                        // Unit and the block never runs.
                        if (lifecycle.c !== Lifecycle.State.DESTROYED) {
                            // Runs the lifecycle-bound work and suspends until it returns.
                            val scoped = ke.z_2.g(androidx.lifecycle.h0_2(lifecycle, state, block, null), this)
                            if (scoped === COROUTINE_SUSPENDED) {
                                repeated = COROUTINE_SUSPENDED
                            }
                        }
                        if (repeated === COROUTINE_SUSPENDED) {
                            outcome = COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                outcome
            }
            6 -> {
                val session = fourth as j2.b_2
                val host = second as e4.r0_2
                val failure: Throwable
                if (label == 0) {
                    result.getOrThrow()
                    val scope = first as ke.w_2
                    val view: View = host.U
                    val controller = j2.j_2(view)
                    val connection = j2.o_2(host.U, j2.a_2(fifth as j2.k_2), controller)
                    // The extra task is launched in the captured scope only when this flag is set.
                    if (i2.c_2.a) {
                        ke.z_2.t(scope, null, null, ScopedTask(session, controller, null, 17), 3)
                    }
                    (third as Function1<Any?, Any?>?)?.invoke(connection)
                    session.c = connection
                    failure = try {
                        label = 1
                        // Whatever `host.a` returns is ignored, so this branch always suspends
                        // here unless the call throws.
                        host.a(connection, this)
                        return COROUTINE_SUSPENDED
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Resuming never completes normally; the session is always cleared on the way out.
                    failure = try {
                        result.getOrThrow()
                        // A successful resume is turned into an exception, so that this path also
                        // reaches the cleanup below.
                        throw bb.b_2(7)
                    } catch (e: Throwable) {
                        e
                    }
                }
                // The session's connection is cleared on every exit before the error is rethrown,
                // so no stale connection stays in the session.
                session.c = null
                throw failure
            }
            7 -> {
                val start = fourth as p1.d_2
                val handler = third as p1.h_2
                val tracker = second as p1.f2_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = first as p1.q1
                        // The tracker's start value must be set before the callbacks are built,
                        // since both callbacks share this tracker.
                        tracker.e = p1.h_2.M0(handler, start)
                        val job = fifth as ke.c1_2
                        val onEvent = GestureHandler(handler, tracker, job, scope)
                        val onEnd = ha.b_2(handler, tracker, start, 2)
                        label = 1
                        // The tracker runs until it finishes, delivering events to `onEvent` and
                        // calling `onEnd` at the end.
                        if (tracker.a(onEvent, onEnd, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            8 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = first as ke.w_2
                        val input = second as x3.u_2
                        // The detector closes over the scope from the receiver and the three
                        // captured handlers.
                        val detector = p1.w_2(scope, third as Function3<Any?, Any?, Any?, Any?>, fourth as Function1<Any?, Any?>, fifth as p1.z0_2, null)
                        label = 1
                        // Hands the input and detector to `ob.w_2.b` and suspends until it
                        // returns.
                        if (ob.w_2.b(input, detector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // The body lives in its own method because it needs cleanup that runs on both the
            // normal path and the failure path.
            9 -> runRecomposer(result)
            else -> {
                val database: WorkDatabase = second as WorkDatabase_Impl
                var outcome: Any? = Unit
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = first as ke.w_2
                        val signals = ob_2.a(-1, 6, null)
                        val observer = j2.j_2(fourth as Array<String>, signals)
                        signals.m(Unit)
                        // Any context element under this key cannot be used here.
                        if (scope.d().t(y8.o_2.U) != null) {
                            throw ClassCastException()
                        }
                        // The dispatcher is created once per database and cached under
                        // "QueryDispatcher"; later runs reuse the cached one.
                        val services = database.j
                        var dispatcher: Any? = services.get("QueryDispatcher")
                        if (dispatcher == null) {
                            // Without the internal query executor no dispatcher can be built, so
                            // this throws instead.
                            val executor: Executor = database.b
                                ?: throw UninitializedPropertyAccessException("lateinit property internalQueryExecutor has not been initialized")
                            dispatcher = ke.z_2.k(executor)
                            services.put("QueryDispatcher", dispatcher)
                        }
                        val queries = dispatcher as ke.s_2
                        val output = ob_2.a(0, 7, null)
                        // The query work runs on the database's dispatcher within the receiver's
                        // scope and writes into `output`, which the collector below reads.
                        ke.z_2.t(scope, queries, null, a6.d_2(database, observer, signals, fifth as u9.p_2, output, null, 9), 2)
                        val collector = third as ne.i
                        label = 1
                        // Forwards what arrives on `output` to the captured collector and suspends
                        // until that call returns.
                        if (ne.g0_2.i(collector, output, true, this) === COROUTINE_SUSPENDED) {
                            outcome = COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                outcome
            }
        }
    }

    /**
     * Registers the recomposer as running under the scope's job, runs the body and then undoes the
     * registration, whether the body ends normally or throws.
     */
    private fun runRecomposer(result: Result<Any?>): Any? {
        val job: ke.c1_2
        val observerHandle: b1.r_2
        var failure: Throwable? = null
        when (label) {
            0 -> {
                result.getOrThrow()
                // The job taken from the scope's context marks this run as the recomposer's owner.
                job = ke.z_2.n((second as ke.w_2).d())
                val recomposer = third as t2.u1_2
                synchronized(recomposer.b) {
                    val cause = recomposer.d
                    if (cause != null) {
                        // A stored close cause is rethrown, so a recomposer that has failed cannot
                        // start again.
                        throw cause
                    }
                    // Any state ordered at or below ShuttingDown, ShuttingDown itself included,
                    // rejects the start.
                    if ((recomposer.t.getValue() as t2.s1_2).compareTo(t2.s1_2.ShuttingDown) <= 0) {
                        throw IllegalStateException("Recomposer shut down")
                    }
                    // Only one run at a time is allowed; a job that is already set causes this run
                    // to be rejected.
                    if (recomposer.c != null) {
                        throw IllegalStateException("Recomposer already running")
                    }
                    recomposer.c = job
                    recomposer.w()
                }
                val writeObserver = RecomposerCallback(19, recomposer)
                d3.o_2.f(d3.o_2.a)
                synchronized(d3.o_2.c) {
                    // Adds the write observer by replacing the shared list with a new one under
                    // its lock, so readers never see a list that is being changed.
                    d3.o_2.h = (d3.o_2.h as Collection<Any?>) + writeObserver
                }
                // The handle is kept so that the observer can be released at 436.
                observerHandle = b1.r_2(5, writeObserver)
                val info = recomposer.x
                val running = t2.u1_2.y
                var current: Any?
                var updated: z2.b_2
                // Adds this recomposer's info to the shared ordered set of running recomposers.
                do {
                    // Each pass rebuilds the set from the current snapshot, where every element
                    // maps to a pair holding its previous and next entries.
                    current = running.getValue() as w2.b_2
                    updated = current as z2.b_2
                    val endOfChain = a3.b_2.a
                    val links = updated.W
                    if (!links.containsKey(info)) {
                        if (updated.isEmpty()) {
                            updated = z2.b_2(info, info, links.a(info, z2.a_2(endOfChain, endOfChain)))
                        } else {
                            val last = updated.V
                            val lastLinks = links.get(last)!! as z2.a_2
                            // Appending B to a set holding only A gives A the pair (end, B), gives
                            // B the pair (A, end) and makes B the tail.
                            updated = z2.b_2(updated.U, info, links.a(last, z2.a_2(lastLinks.a, info)).a(info, z2.a_2(last, endOfChain)))
                        }
                    }
                    // If the info is already present nothing changes and the loop stops without
                    // writing.
                    if (current === updated) {
                        break
                    }
                    if (current == null) {
                        current = oe.c_2.b
                    }
                } while (!running.j(current, updated))
                try {
                    // The compositions are taken under the lock but processed after it is
                    // released.
                    val compositions = synchronized(recomposer.b) {
                        recomposer.z()
                    }
                    val size = compositions.size
                    for (i in 0 until size) {
                        (compositions.get(i) as t2.x_2).t()
                    }
                    val body = r2.f_2(fourth as t2.t1_2, fifth as t2.u0_2, null, 5)
                    // The job and the observer handle are stored in slots because a resume at
                    // label 1 needs them for cleanup.
                    second = job
                    first = observerHandle
                    label = 1
                    if (ke.z_2.g(body, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    // The failure is kept rather than thrown, so the cleanup below still runs.
                    failure = e
                }
            }
            1 -> {
                observerHandle = first as b1.r_2
                job = second as ke.c1_2
                try {
                    result.getOrThrow()
                } catch (e: Throwable) {
                    failure = e
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Runs only after the body ends; a suspension returns earlier, and this cleanup then
        // happens on resume.
        observerHandle.h()
        val recomposer = third as t2.u1_2
        synchronized(recomposer.b) {
            // The field is cleared only if it still holds this run's job, so another run's
            // registration is left alone.
            if (recomposer.c === job) {
                recomposer.c = null
            }
            recomposer.w()
        }
        t2.t0_2.b(recomposer.x)
        if (failure != null) {
            // The failure is rethrown only after the observer and the running state have been
            // cleaned up.
            throw failure
        }
        return Unit
    }
}
