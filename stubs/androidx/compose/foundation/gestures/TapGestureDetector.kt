// Stand-in for androidx.compose.foundation.gestures.TapGestureDetectorKt: awaitFirstDown, waitForUpOrCancellation and
// detectTapGestures (the onDoubleTap and onTap the code passes) over awaitPointerEvent.
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.withTimeoutOrNull

/** ViewConfiguration.doubleTapTimeoutMillis: how long after a tap a second press makes it a double tap. */
const val DoubleTapTimeoutMillis = 300L

/** Waits for an event whose pointers are all down. */
suspend fun AwaitPointerEventScope.awaitFirstDown(): PointerInputChange {
    // Unlike Compose, a consumed change or one that was already down counts, so a pointer held
    // from before is taken as a new press.
    var event: PointerEvent
    do {
        event = awaitPointerEvent()
    } while (event.changes.isEmpty() || !event.changes.all { it.pressed })
    return event.changes[0]
}

/** The change lifting the last pointer, or null when another handler consumed a change first. */
suspend fun AwaitPointerEventScope.waitForUpOrCancellation(): PointerInputChange? {
    while (true) {
        val event = awaitPointerEvent()
        // A pointer leaving the bounds does not cancel here, unlike Compose.
        if (event.changes.any { it.isConsumed }) return null
        if (event.changes.all { !it.pressed }) return event.changes[0]
    }
}

/**
 * detectTapGestures(onDoubleTap, onTap), each given the position (an l3.b_2 Offset): a tap calls onTap, once no
 * second press has come within DoubleTapTimeoutMillis when onDoubleTap is given; a second tap calls onDoubleTap.
 */
suspend fun x3.u_2.detectTapGestures(onDoubleTap: Function1<Any, Any?>?, onTap: Function1<Any, Any?>?) = awaitEachGesture {
    awaitFirstDown().consume()
    val up = waitForUpOrCancellation() ?: return@awaitEachGesture
    up.consume()
    val second = if (onDoubleTap == null) null else withTimeoutOrNull(DoubleTapTimeoutMillis) { awaitFirstDown() }
    if (second == null) {
        onTap?.invoke(l3.b_2(up.position.packedValue))
        return@awaitEachGesture
    }
    second.consume()
    val secondUp = waitForUpOrCancellation()
    if (secondUp != null) {
        secondUp.consume()
        onDoubleTap!!.invoke(l3.b_2(secondUp.position.packedValue))
    } else {
        onTap?.invoke(l3.b_2(up.position.packedValue))
    }
}
