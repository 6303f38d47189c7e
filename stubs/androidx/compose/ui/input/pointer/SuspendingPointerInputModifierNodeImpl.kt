// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl: runs the handler of one
// Modifier.pointerInput (its PointerInputScope, P name x3.d0_2) and hands it the events LayoutNode delivers
// (LayoutNode.press / move / release). As in Compose, the handler's coroutine starts at the first event and is
// cancelled when the element changes (another key or handler) or the node leaves. It runs on the UI thread: the main
// Looper's dispatcher (where Composition runs effects), in its immediate form so that an event delivered there
// resumes the handler in place, with delay / withTimeout timed on that Looper's clock (Robolectric's in tests).
package androidx.compose.ui.input.pointer

import android.os.Handler
import android.os.Looper
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class SuspendingPointerInputModifierNodeImpl(val element: SuspendPointerInputElement) : x3.d0_2(), AwaitPointerEventScope {
    private var job: Job? = null
    private var waiting: CancellableContinuation<PointerEvent>? = null

    /** The last event handed on (awaitEachGesture waits after a gesture until it has no pointer down). */
    var currentEvent = PointerEvent(emptyList())
        private set

    fun dispatch(event: PointerEvent, size: Long) {
        s0 = size
        currentEvent = event
        if (job == null) {
            val ui = Handler(Looper.getMainLooper()).asCoroutineDispatcher().immediate
            job = CoroutineScope(ui).launch(start = CoroutineStart.UNDISPATCHED) {
                element.pointerInputEventHandler.invoke(this@SuspendingPointerInputModifierNodeImpl)
            }
        }
        waiting?.let {
            waiting = null
            it.resume(event)
        }
    }

    fun cancel() {
        job?.cancel()
        job = null
        waiting = null
    }

    /**
     * The pass argument is ignored and each event is handed on once, whereas Compose offers it in
     * the Initial, Main and Final passes and resumes the caller only in the pass it asked for.
     */
    override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent = suspendCancellableCoroutine { c ->
        waiting = c
        c.invokeOnCancellation { if (waiting === c) waiting = null }
    }

    companion object {
        /**
         * Hands one event of the single pointer id (at x, y within the node, pressed or not) to the node's handlers,
         * the innermost (last in the modifier chain) first as in Compose's main pass; a change one handler consumes is
         * seen consumed by the next.
         */
        @JvmStatic
        fun deliver(handlers: List<SuspendingPointerInputModifierNodeImpl>, id: Long, x: Float, y: Float, pressed: Boolean,
                width: Int, height: Int) {
            val position = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
            val change = PointerInputChange(PointerId(id), android.os.SystemClock.uptimeMillis(), Offset(position), pressed)
            val event = PointerEvent(listOf(change))
            val size = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
            for (h in handlers.asReversed()) h.dispatch(event, size)
        }
    }
}
