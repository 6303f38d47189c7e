/*
 * Runs one of thirty suspend bodies, chosen by the stage number given at construction. Each body
 * casts whichever captured values it needs, and casts the invocation argument only when it uses
 * it. The bodies read and write a state store, drain a snapshot-apply channel, run startup, render
 * graphs, update files and settings, perform editor actions, forward observed state to collectors,
 * and dispatch scroll and drag work. Stage 23 builds a stage-22 instance of this same class and
 * hands it to MutateBlock together with the controller's mutex. A captured value of the wrong type
 * fails with ClassCastException only when invoke runs.
 */
package app.coroutine

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.apply.ApplyScheduler
import app.clock.Clocks
import app.collectors.ForwardingCollector
import app.editor.EditorViewModel
import app.editor.FloatAction
import app.editor.KeyAction
import app.editor.PairAction
import app.files.CleanupTask
import app.files.Exporter
import app.files.FileRepository
import app.flows.CollectBlock
import app.flows.ValueCollector
import app.futures.ResultCompleter
import app.gestures.DragDispatcher
import app.gestures.DragScope
import app.gestures.DragSession
import app.gestures.DragSource
import app.gestures.DragTarget
import app.gestures.ScrollController
import app.gestures.ScrollScope
import app.graph.GraphElement
import app.graph.GraphRunner
import app.graph.GraphScene
import app.hooks.NodeReader
import app.hooks.ScopedCollector
import app.layout.LayoutCallback
import app.layout.LayoutState
import app.model.ModelUtils
import app.model.SheetModel
import app.node.MutateBlock
import app.node.NodeDefaults
import app.node.Priority
import app.node.ScrollNode
import app.panel.PanelState
import app.pointer.PointerEvent
import app.render.Renderer
import app.scrolling.ScrollEvent
import app.scrolling.ScrollHandler
import app.scrolling.ScrollRequest
import app.snapshot.SnapshotState
import app.startup.StartupBlock
import app.startup.StartupManager
import app.state.MutableValue
import app.state.ProducingScope
import app.state.StateFlows
import app.state.StateNode
import app.tasks.BitmapLoader
import app.tasks.ContextBlock
import app.tasks.TaskAction
import app.tasks.TaskBlock
import app.units.Velocity
import app.velocity.VelocityEvent
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sf.m_2
import sf.o_2
import sf.s_2

/**
 * Suspend bodies of several call sites folded into one class; [stage] selects the body
 * and the captured values are read according to it.
 */
internal class MultiStageSuspendLambda(
    private val stage: Int,
    private val capturedB: Any?,
    private val capturedC: Any?,
    private val capturedD: Any?,
) : suspend (Any?) -> Any? {
    /**
     * Any stage outside 0 to 28, including a negative one, falls through to runDefault and casts
     * p1 to CoroutineScope. For stages whose body takes no argument, p1 is ignored.
     */
    override suspend fun invoke(p1: Any?): Any? {
        return when (stage) {
            0 -> run0(p1 as FlowCollector<Any?>)
            1 -> run1(p1 as CoroutineScope)
            2 -> run2()
            3 -> run3(p1 as CoroutineScope)
            4 -> run4()
            5 -> run5()
            6 -> run6()
            7 -> run7()
            8 -> run8()
            9 -> run9()
            10 -> run10(p1 as ProducingScope)
            11 -> run11(p1 as CoroutineScope)
            12 -> run12()
            13 -> run13()
            14 -> run14()
            15 -> run15()
            16 -> run16()
            17 -> run17()
            18 -> run18()
            19 -> run19()
            20 -> run20()
            21 -> run21()
            22 -> run22(p1 as ScrollScope)
            23 -> run23()
            24 -> run24(p1 as PointerEvent)
            25 -> run25(p1 as DragScope)
            26 -> run26(p1 as ScrollScope)
            27 -> run27()
            28 -> run28(p1 as CoroutineScope)
            else -> runDefault(p1 as CoroutineScope)
        }
    }

    // Emits the current stored value, then every later state change until the store is closed.
    private suspend fun run0(collector: FlowCollector<Any?>) {
        val store = capturedC as StoreImpl
        // The current state is read on the coordinator's context before anything is emitted. A
        // read failure is rethrown to the collector, and a final state ends the flow without
        // emitting anything.
        val startState = withContext(store.coordinator.coroutineContext, StoreBlock(store, null, 2)) as StoreState
        when (startState) {
            is DataState -> collector.emit(startState.value)
            is UninitializedState -> throw IllegalStateException(
                "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
            )
            is ReadExceptionState -> throw startState.readException
            is FinalState -> return
        }
        // Later values come from the in-memory cache flow, filtered through StatePredicate and
        // then StateFilter. StateFilter receives the start state that was already emitted above,
        // and CompletionBlock is attached to the combined flow.
        val updates = m_2(
            MappedFlow(
                0,
                s_2(
                    o_2(2, o_2(0, StoreBlock(store, null, 0), store.inMemoryCache.flow), StatePredicate(2, null, 0)),
                    StateFilter(startState, null, 0),
                    0,
                ),
            ),
            CompletionBlock(store, null),
        )
        // emitAll suspends until the update flow completes or the collection is cancelled.
        collector.emitAll(updates)
    }

    // Queues an update on the write actor and waits for its result.
    private suspend fun run1(scope: CoroutineScope): Any? {
        val store = capturedC as StoreImpl
        // The deferred travels inside the message, and run1 returns only after something completes
        // it. If it is completed with an exception, await rethrows that exception to the caller.
        val ack = CompletableDeferred<Any?>()
        val message = UpdateMessage(
            capturedD as suspend (Any?) -> Any?,
            ack,
            store.inMemoryCache.currentState(),
            scope.coroutineContext,
        )
        val actor = store.writeQueue
        // trySend never suspends. A closed channel rethrows its close cause, or a
        // ClosedSendChannelException if there is none.
        val result = actor.messages.trySend(message)
        if (result.isClosed) {
            throw result.exceptionOrNull() ?: ClosedSendChannelException("Channel was closed normally")
        }
        // A failure that is not a close, such as a full buffer, raises IllegalStateException here.
        check(result.isSuccess)
        // The counter is incremented for every message, but only the sender that sees 0 launches
        // the drain task. Later senders rely on that task to reach their message. For example,
        // three quick sends see 0, 1 and 2, so only one task is launched.
        if (actor.remainingMessages.value.getAndIncrement() == 0) {
            actor.scope.launch(block = TaskBlock(actor, null, 4))
        }
        return ack.await()
    }

    private suspend fun run2() {
        (capturedC as Channel<Unit>).consumeEach {
            // The pending flag is cleared before the check. A signal that arrives during the check
            // therefore sets it again and gets its own pass through the loop.
            ApplyScheduler.pending.set(false)
            // The modified set is read under the snapshot lock, and a null set counts as no
            // changes. The global snapshot advances only when there are modifications.
            val hasChanges = synchronized(SnapshotState.lock) {
                SnapshotState.globalSnapshot.modified?.isNotEmpty() == true
            }
            if (hasChanges) {
                SnapshotState.advanceGlobal()
            }
        }
    }

    private suspend fun run3(scope: CoroutineScope) {
        val startup = capturedD as StartupManager
        // The context task runs concurrently with prepare. join waits for it, so StartupBlock runs
        // on the main dispatcher only after both have finished.
        val job = scope.launch(block = ContextBlock(capturedC as Context, null, 1))
        startup.prepare()
        job.join()
        withContext(Dispatchers.Main, StartupBlock(startup, null, 1))
    }

    /**
     * This body calls the runner's start hook but no end hook, and renders a separate element
     * rather than the scene.
     */
    private suspend fun run4() {
        (capturedD as GraphRunner).startHook?.run()
        (capturedB as Renderer).render(capturedC as GraphElement)
    }

    private suspend fun run5() {
        val scene = capturedB as GraphScene
        // The start hook runs inside the try block. The end hook therefore still runs if the start
        // hook throws, if render throws, or if the coroutine is cancelled.
        try {
            scene.startHook?.run()
            (capturedC as Renderer).render(scene)
        } finally {
            scene.endHook?.run()
        }
    }

    private suspend fun run6() {
        val repository = capturedD as FileRepository
        val id = capturedB as String
        // Any job registered for this id is removed and awaited before cleanup runs and the file
        // is deleted. If no job is registered, the wait is skipped.
        repository.jobs.remove(id)?.join()
        (capturedC as CleanupTask).run()
        repository.paths.fileFor(id).delete()
        repository.settings.update(KeyAction(6, id))
    }

    private suspend fun run7() {
        (capturedD as FileRepository).settings.update(PairAction(1, capturedB as String, capturedC as String))
    }

    private suspend fun run8() {
        (capturedD as Exporter).export((capturedB as FileRepository).blobs, capturedC as String)
    }

    private suspend fun run9(): Result<Unit> {
        val repository = capturedD as FileRepository
        val name = capturedC as String
        // Any exception thrown by delete, including cancellation, comes back as a failed Result
        // instead of being thrown.
        return runCatching<Unit> {
            repository.blobs.delete(name)
        }
    }

    private suspend fun run10(scope: ProducingScope) {
        val layout = capturedD as LayoutState
        // Each value observed through the layout reader is forwarded to the producing scope and
        // the captured MutableValue.
        StateFlows.observe(ValueReader(14, layout))
            .collect(ForwardingCollector(scope, layout, capturedC as MutableValue, 0))
    }

    private suspend fun run11(scope: CoroutineScope) {
        StateFlows.observe(NodeReader(capturedD as StateNode, 1))
            .collect(ScopedCollector(0, capturedC as LayoutCallback, scope))
    }

    private suspend fun run12() {
        val editor = capturedD as EditorViewModel
        // The value must be a String; any other type throws ClassCastException before the clock is
        // read.
        val value = (capturedC as MutableValue).value as String
        val now = Clocks.now()
        // The callback in capturedB runs only after this store update returns normally.
        editor.store.update(TaskAction(1, value, now))
        (capturedB as () -> Unit)()
    }

    private suspend fun run13() {
        val editor = capturedD as EditorViewModel
        val value = (capturedB as MutableValue).value as String
        // The flag is cleared only after save returns. If save throws, the flag keeps its previous
        // value.
        editor.save(value)
        (capturedC as MutableValue).value = false
    }

    private suspend fun run14() {
        // The bitmap is loaded on the IO dispatcher. A null result leaves the editor's image
        // unchanged.
        val bitmap = withContext(Dispatchers.IO, BitmapLoader(capturedB as Context, capturedC as Uri, null, 3)) as Bitmap?
        if (bitmap != null) {
            (capturedD as EditorViewModel).setImage(bitmap)
        }
    }

    private suspend fun run15() {
        val editor = capturedD as EditorViewModel
        // Any Number is accepted; for example, an Int 3 becomes 3.0f.
        val floatValue = ((capturedC as MutableValue).value as Number).toFloat()
        editor.store.update(FloatAction(capturedB as String, floatValue, 0))
    }

    private suspend fun run16() {
        // The conditions are checked again after the 720 ms delay. The sheet is hidden only if the
        // panel is still open and the value is still unset at that moment. Cancellation during the
        // delay skips the hiding entirely.
        delay(720L)
        if ((capturedD as PanelState).isOpen && !ModelUtils.isSet(capturedC as MutableValue)) {
            (capturedB as SheetModel).setVisible(false)
        }
    }

    /**
     * Collecting the store's data never returns normally, so this body ends only through an
     * exception or cancellation.
     */
    private suspend fun run17(): Nothing {
        val editor = capturedD as EditorViewModel
        editor.store.data.collect(ForwardingCollector(capturedB as SheetModel, capturedC as String, editor, 1))
    }

    private suspend fun run18() {
        (capturedD as EditorViewModel).tags.save(capturedB as String, capturedC as ArrayList<*>)
    }

    private suspend fun run19() {
        val request = capturedB as ScrollRequest
        // If the coroutine is cancelled during the delay, the request is neither handled nor
        // recorded as lastRequest.
        delay(NodeDefaults.requestDelay)
        (capturedD as ScrollHandler).handle(request)
        (capturedC as ScrollNode).lastRequest = request
    }

    /**
     * The handle is disposed only after handle returns, and a null handle is skipped. If handle
     * throws, dispose is never reached.
     */
    private suspend fun run20() {
        (capturedD as ScrollHandler).handle(capturedB as ScrollEvent)
        (capturedC as DisposableHandle?)?.dispose()
    }

    private suspend fun run21() {
        val scope = capturedC as ProducingScope
        val flow = capturedB as Flow<Any?>
        val context = capturedD as CoroutineContext
        // With an empty context the flow is collected in the current context. Any other context is
        // switched to first.
        if (context == EmptyCoroutineContext) {
            flow.collect(ValueCollector(scope, 0))
        } else {
            withContext(context, CollectBlock(flow, scope, null, 0))
        }
    }

    private suspend fun run22(scrollScope: ScrollScope) {
        val inProgress = (capturedD as ScrollController).scrollInProgress
        // The flag stays true while the block runs and is reset in the finally block, even on
        // failure or cancellation.
        inProgress.value = true
        try {
            (capturedC as suspend (ScrollScope) -> Unit)(scrollScope)
        } finally {
            inProgress.value = false
        }
    }

    private suspend fun run23() {
        val controller = capturedD as ScrollController
        val mutex = controller.mutex
        val scrollScope = controller.scrollScope
        val priority = capturedB as Priority
        // The stage-22 instance wraps the block from capturedC so that the in-progress flag
        // surrounds it. MutateBlock receives this instance together with the priority, the
        // controller's mutex and its scroll scope.
        val block = MultiStageSuspendLambda(22, null, capturedC, controller)
        coroutineScope(MutateBlock(priority, mutex, block, scrollScope, null))
    }

    private suspend fun run24(event: PointerEvent) {
        (capturedD as DragDispatcher).drag(TaskAction(24, event, capturedC as DragTarget))
    }

    private suspend fun run25(dragScope: DragScope) {
        (capturedD as DragDispatcher).drag(TaskAction(25, dragScope, capturedC as DragSession))
    }

    private suspend fun run26(scrollScope: ScrollScope) {
        val session = capturedD as DragSession
        // The scroll scope is assigned before the block runs, so the session's drag scope is used
        // with this invocation's scroll scope.
        session.scrollScope = scrollScope
        (capturedC as suspend (DragScope) -> Unit)(session.dragScope)
    }

    private suspend fun run27() {
        val onStopped = capturedD as suspend (DragSource, Velocity) -> Unit
        // The packed velocity from the event is wrapped in a Velocity before the callback receives
        // it.
        onStopped(capturedB as DragSource, Velocity((capturedC as VelocityEvent).packedVelocity))
    }

    /**
     * join returns once the job has completed, whatever its outcome, and only then does the block
     * run with this scope.
     */
    private suspend fun run28(scope: CoroutineScope) {
        (capturedD as Job).join()
        (capturedC as suspend (CoroutineScope) -> Unit)(scope)
    }

    // Runs the block and reports its outcome to the completer.
    private suspend fun runDefault(scope: CoroutineScope) {
        val completer = capturedC as ResultCompleter
        try {
            // Cancellation is caught before Throwable, so it is reported through setCancelled
            // rather than as an exception. On the JVM, the kotlinx CancellationException is an
            // alias of this java.util.concurrent type.
            completer.set((capturedD as suspend (CoroutineScope) -> Any?)(scope))
        } catch (e: CancellationException) {
            completer.setCancelled()
        } catch (t: Throwable) {
            completer.setException(t)
        }
    }
}
