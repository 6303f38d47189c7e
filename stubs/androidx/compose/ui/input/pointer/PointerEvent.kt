// Stand-in for androidx.compose.ui.input.pointer.PointerEvent and AwaitPointerEventScope: the changes of one pointer event.
package androidx.compose.ui.input.pointer

/**
 * This stub has only changes, with no event type.
 */
class PointerEvent(val changes: List<PointerInputChange>)

interface AwaitPointerEventScope {
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}
