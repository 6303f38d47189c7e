// Stand-in for androidx.compose.foundation.gestures.DragGestureDetectorKt: one vertical drag gesture of
// detectVerticalDragGestures (touch slop, then drag steps until the pointer lifts) over awaitPointerEvent.
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.math.abs
import kotlin.math.sign

/** ViewConfiguration.touchSlop in px (8 dp at the test density 1): the travel before a press becomes a drag. */
const val TouchSlop = 8f

private val Offset.y: Float get() = Float.fromBits(packedValue.toInt())

/**
 * Past the touch slop: onDragStart(position), onVerticalDrag(change, travel beyond the slop), then
 * onVerticalDrag(change, step) for each move (consumed); onDragEnd when the pointer lifts, onDragCancel when another
 * handler consumed a change first. A press that lifts or is consumed within the slop is no drag.
 */
suspend fun AwaitPointerEventScope.verticalDragGesture(onDragStart: Function1<Any, Any?>, onDragEnd: Function0<Any?>,
        onVerticalDrag: Function2<Any, Any, Any?>, onDragCancel: Function0<Any?>) {
    val down = awaitFirstDown()
    var last = down.position
    var travelled = 0f
    var drag: PointerInputChange
    while (true) {
        // Only the first pointer is followed: if it lifts while another is down, Compose switches
        // to that pointer, but this returns.
        drag = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: return
        if (!drag.pressed || drag.isConsumed) return
        travelled += drag.position.y - last.y
        last = drag.position
        if (abs(travelled) >= TouchSlop) break
    }
    drag.consume()
    onDragStart.invoke(l3.b_2(drag.position.packedValue))
    onVerticalDrag.invoke(drag, travelled - sign(travelled) * TouchSlop)
    while (true) {
        val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id }
        if (change == null || change.isConsumed) {
            onDragCancel.invoke()
            return
        }
        if (!change.pressed) {
            onDragEnd.invoke()
            return
        }
        onVerticalDrag.invoke(change, change.position.y - last.y)
        last = change.position
        change.consume()
    }
}
