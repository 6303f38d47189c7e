/*
 * Drives a drag gesture through four cooperating callbacks. Each invoke creates a fresh boolean
 * ref, float ref and r0.h_2, so state never leaks from one gesture-handler run to the next.
 * DragTracker, MultiActionHandler, InputValidator and ActionDispatcher all close over these same
 * refs, and they are passed together to ob.w_2.b with the pointer scope.
 */
package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.dispatch.ActionDispatcher;
import app.dispatch.DragTracker;

public final class DragGestureHandler2 implements PointerInputEventHandler {
    public final t2.x0_2 startState;
    public final t2.x0_2 endState;
    public final yd.c_2 onDrag;
    public final float threshold;
    public final yd.c_2 onRelease;

    public DragGestureHandler2(t2.x0_2 startState, t2.x0_2 endState, yd.c_2 onDrag, float threshold, yd.c_2 onRelease) {
        this.startState = startState;
        this.endState = endState;
        this.onDrag = onDrag;
        this.threshold = threshold;
        this.onRelease = onRelease;
    }

    @Override
    public final Object invoke(x3.u_2 pointerInputScope, pd.c_2 continuation) {
        zd.r_2 booleanRef = new zd.r_2();
        zd.q_2 floatRef = new zd.q_2();
        r0.h_2 viewSettings = new r0.h_2();
        float dragDefault = p1.z_2.a;
        // threshold goes only to InputValidator, onRelease only to MultiActionHandler, and onDrag
        // to both InputValidator and ActionDispatcher.
        Object run = ob.w_2.b(pointerInputScope, new p1.w_2(new DragTracker(floatRef, booleanRef, viewSettings, this.startState, this.endState, 5), new MultiActionHandler(floatRef, viewSettings, booleanRef, this.onRelease, 0), new InputValidator(floatRef, this.onDrag, booleanRef, this.threshold, viewSettings), new ActionDispatcher(12, floatRef, this.onDrag), null), continuation);
        ld.y_2 unit = ld.y_2.a;
        qd.a_2 suspended = qd.a_2.COROUTINE_SUSPENDED;
        // Any result other than the suspension marker is replaced with unit, so the caller
        // receives either COROUTINE_SUSPENDED or unit.
        if (run != suspended) {
            run = unit;
        }
        return run == suspended ? run : unit;
    }
}
