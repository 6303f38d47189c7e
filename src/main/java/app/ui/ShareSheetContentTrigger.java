/*
 * Pointer input handler that runs p1.d2_2.d with two handlers. The first is a SwipeGestureHandler
 * given the receiver, view and state holders; the second is built from isNavigating, canDrag,
 * directionValue and onSwipe. invoke returns the suspended marker if that call suspends, and the
 * unit value otherwise.
 */
package app.ui;

import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class ShareSheetContentTrigger implements PointerInputEventHandler {
    public final View view;
    public final z9.f_2 isSheetOpening;
    public final FilmPlayer isNavigating;
    public final z9.c_2 animationOffset;
    public final t2.x0_2 canDrag;
    public final t2.x0_2 directionValue;
    public final t2.x0_2 offset;
    public final t2.x0_2 onSwipe;

    public ShareSheetContentTrigger(View view, z9.f_2 isSheetOpening, FilmPlayer isNavigating, z9.c_2 animationOffset, t2.x0_2 canDrag, t2.x0_2 directionValue, t2.x0_2 offset, t2.x0_2 onSwipe) {
        this.view = view;
        this.isSheetOpening = isSheetOpening;
        this.isNavigating = isNavigating;
        this.animationOffset = animationOffset;
        this.canDrag = canDrag;
        this.directionValue = directionValue;
        this.offset = offset;
        this.onSwipe = onSwipe;
    }

    @Override
    public final Object invoke(x3.u_2 receiver, pd.c_2 continuation) {
        // Only the second handler gets onSwipe. Only the first gets view, isSheetOpening,
        // animationOffset and offset.
        Object awaitEachGesture = p1.d2_2.d(receiver, new SwipeGestureHandler(receiver, view, isSheetOpening, isNavigating, animationOffset, canDrag, directionValue, offset), new a2.f0_2(isNavigating, canDrag, directionValue, onSwipe, 2), continuation, 6);
        // Returning COROUTINE_SUSPENDED unchanged lets the caller resume this coroutine later; any
        // other result is replaced by ld.y_2.a.
        if (awaitEachGesture == qd.a_2.COROUTINE_SUSPENDED) {
            return awaitEachGesture;
        }
        return ld.y_2.a;
    }
}
