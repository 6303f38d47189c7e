// Stand-in for androidx.compose.foundation.gestures.ForEachGestureKt: awaitEachGesture over the pointerInput scope.
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

/** Runs block for one gesture after another; after each, waits until no pointer is down. */
suspend fun x3.u_2.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    // This fails with ClassCastException for any other x3.u_2, where Compose runs on every
    // receiver of that type.
    val scope = this as SuspendingPointerInputModifierNodeImpl
    while (currentCoroutineContext().isActive) {
        try {
            scope.block()
        } catch (e: CancellationException) {
            if (!currentCoroutineContext().isActive) throw e
        }
        while (scope.currentEvent.changes.any { it.pressed }) scope.awaitPointerEvent()
    }
}
