/*
 * Wraps the pointer receiver and state in a new ScreenActionsKt task, numbered 0 or 1 by mode, and
 * runs it through pf.a0_2.g with the continuation.
 */
package app.handlers;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import q2.r2_2;

/**
 * Pointer input handler.
 * Mode selects which behavior.
 */
public final class PointerHandler implements PointerInputEventHandler {
    /**
     * Zero selects the first branch, and any other value selects the second.
     */
    public final int mode;
    public final r2_2 state;

    public PointerHandler(r2_2 s, int i) {
        this.mode = i;
        this.state = s;
    }

    @Override
    public final Object invoke(x3.u_2 receiver, te.c_2 continuation) {
        switch (mode) {
        case 0: {
            Object result2 = pf.a0_2.g(
                new ScreenActionsKt(receiver, state, null, 0),
                continuation);
            // The suspension marker is returned unchanged so the coroutine can resume later, and
            // any other result becomes the unit value.
            if (result2 != ue.a_2.COROUTINE_SUSPENDED) {
                result2 = pe.y_2.a;
            }
            return result2;
        }
        default: {
            Object result2 = pf.a0_2.g(
                new ScreenActionsKt(receiver, state, null, 1),
                continuation);
            if (result2 != ue.a_2.COROUTINE_SUSPENDED) {
                result2 = pe.y_2.a;
            }
            return result2;
        }
        }
    }
}
