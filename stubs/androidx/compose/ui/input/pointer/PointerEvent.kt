// Stand-in for androidx.compose.ui.input.pointer.PointerEvent and AwaitPointerEventScope; its R name app.pointer.PointerEvent is the supertype.
package androidx.compose.ui.input.pointer

class PointerEvent(changes: List<PointerInputChange>) : app.pointer.PointerEvent(changes) {
    @Suppress("UNCHECKED_CAST")
    val changes: List<PointerInputChange> get() = (this as app.pointer.PointerEvent).changes as List<PointerInputChange>
}

interface AwaitPointerEventScope {
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}
