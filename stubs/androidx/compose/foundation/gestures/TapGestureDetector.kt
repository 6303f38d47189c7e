// Stand-in for androidx.compose.foundation.gestures.awaitFirstDown (TapGestureDetectorKt): waits for an event whose pointers are all down.
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange

suspend fun AwaitPointerEventScope.awaitFirstDown(): PointerInputChange {
    var event: PointerEvent
    do {
        event = awaitPointerEvent()
    } while (event.changes.isEmpty() || !event.changes.all { it.pressed })
    return event.changes[0]
}
