/*
 * Pointer input handler that, each time it is invoked, runs a new ProgressTracker inside the
 * pointer scope. Each tracker receives the captured detector, anchor view, drag callback, drag and
 * settle states and start coordinates. The handler keeps no gesture state of its own, so
 * everything that changes during a gesture lives in that call's tracker.
 */
package app.ui2;

import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import playlist.MessageList;
import runtime.MutableState2;

public final class ViewDragHandler implements PointerInputEventHandler {
    public final MessageList detector;
    public final View anchor;
    public final cf.c_2 onDrag;
    public final MutableState2 dragState;
    public final MutableState2 settleState;
    /**
     * Passed unchanged to every ProgressTracker, so each gesture starts from the same coordinates.
     */
    public final float startX;
    public final float startY;

    public ViewDragHandler(MessageList detector, View anchor, cf.c_2 onDrag, MutableState2 dragState, MutableState2 settleState, float startX, float startY) {
        this.detector = detector;
        this.anchor = anchor;
        this.onDrag = onDrag;
        this.dragState = dragState;
        this.settleState = settleState;
        this.startX = startX;
        this.startY = startY;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(x3.u_2 scope, Continuation continuation) {
        // Every call creates a new gesture (ProgressTracker); the suspension marker is passed through,
        // and any other result becomes Unit.
        return detect.PointerScopes.run(scope, (s, c) -> new ProgressTracker(this.detector, this.anchor, this.onDrag, this.dragState, this.settleState, this.startX, this.startY).invoke((AwaitPointerEventScope) s, (Continuation) c), continuation) == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED : core.Unit.INSTANCE;
    }
}
