// Stand-in for the gesture block of androidx.compose.foundation.gestures.detectVerticalDragGestures under the R name drag.DragGestureLambda: holds onDragStart, onVerticalDrag, onDragEnd and onDragCancel, in the order the gesture body uses them;
// invoked on an AwaitPointerEventScope, it runs one vertical drag gesture (DragGestureDetectorKt.verticalDragGesture).
package drag;

public final class DragGestureLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 onDragStart;
    public final kotlin.jvm.functions.Function0 onDragEnd;
    public final kotlin.jvm.functions.Function2 onVerticalDrag;
    public final kotlin.jvm.functions.Function0 onDragCancel;

    /**
     * Drops the continuation, unlike a compiled Kotlin suspend lambda, which keeps it as the
     * completion to resume when the body ends.
     */
    public DragGestureLambda(kotlin.jvm.functions.Function1 onDragStart, kotlin.jvm.functions.Function2 onVerticalDrag,
            kotlin.jvm.functions.Function0 onDragEnd, kotlin.jvm.functions.Function0 onDragCancel,
            kotlin.coroutines.Continuation continuation) {
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        this.onVerticalDrag = onVerticalDrag;
        this.onDragCancel = onDragCancel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return androidx.compose.foundation.gestures.DragGestureDetectorKt.verticalDragGesture(
                (androidx.compose.ui.input.pointer.AwaitPointerEventScope) scope, onDragStart, onDragEnd, onVerticalDrag, onDragCancel,
                (kotlin.coroutines.Continuation) continuation);
    }
}
