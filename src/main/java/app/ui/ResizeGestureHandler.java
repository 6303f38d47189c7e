/*
 * Pointer-input handler for resizing. Each invoke builds a ProgressAnimator from the stored Film,
 * view, resize callback, two width state holders and the two height floats, then runs it against
 * the pointer scope through ob.w_2.b.
 */
package app.ui;

import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.model.Film;

public final class ResizeGestureHandler implements PointerInputEventHandler {
    public final Film contactState;
    public final View view;
    public final yd.c_2 onResize;
    public final t2.x0_2 minWidth;
    public final t2.x0_2 maxWidth;
    public final float minHeight;
    public final float maxHeight;

    public ResizeGestureHandler(Film contactState, View view, yd.c_2 onResize, t2.x0_2 minWidth, t2.x0_2 maxWidth, float minHeight, float maxHeight) {
        this.contactState = contactState;
        this.view = view;
        this.onResize = onResize;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
    }

    @Override
    public final Object invoke(x3.u_2 pointerInputScope, pd.c_2 continuation) {
        // A new ProgressAnimator is created on every invoke, so no gesture state survives between
        // runs.
        Object run = ob.w_2.b(pointerInputScope, new ProgressAnimator(this.contactState, this.view, this.onResize, this.minWidth, this.maxWidth, this.minHeight, this.maxHeight, null), continuation);
        // Returns the suspension marker unchanged; any other result collapses to unit.
        return run == qd.a_2.COROUTINE_SUSPENDED ? run : ld.y_2.a;
    }
}
