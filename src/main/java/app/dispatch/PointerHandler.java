/*
 * Handles pointer input in one of two modes, chosen by constructor. Type 0 runs a type-0
 * BitmapLoadJob through ke.z_2.g, and that job starts the gesture and state coroutines. Type 1
 * reads a p2_2 configuration from the node through d4.g_2.v(...).t0, wraps it in i1_2, and runs a
 * GestureLoop through ob.w_2.b. In both modes COROUTINE_SUSPENDED is passed back as it is, and any
 * other result becomes Unit.
 */
package app.dispatch;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import b7.i1_2;
import e4.p2_2;
import gesture.GestureLoop;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import l2.u0_2;
import ob.w_2;
import x3.d0_2;
import x3.u_2;

public final class PointerHandler implements PointerInputEventHandler {
    public final int type;
    public final GestureCallback callbacks;
    public final Object context;

    public PointerHandler(GestureCallback gestureCallback, u0_2 context) {
        this.type = 0;
        this.callbacks = gestureCallback;
        this.context = context;
    }

    @Override
    public final Object invoke(u_2 u_2Var, Continuation continuation) {
        switch (this.type) {
            case 0:
                BitmapLoadJob bitmapLoadJob = new BitmapLoadJob(u_2Var, this.callbacks, (u0_2) this.context, null);
                Object result = ke.z_2.g(bitmapLoadJob, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            default:
                // Type 1 needs the received u_2 to be a d0_2, or this cast throws.
                d0_2 node = (d0_2) u_2Var;
                p2_2 configuration = d4.g_2.v(node).t0;
                i1_2 configurationHolder = new i1_2(configuration);
                GestureLoop gestureLoop = new GestureLoop((d.g_2) this.context, configurationHolder, this.callbacks, null);
                Object result2 = w_2.b(u_2Var, gestureLoop, continuation);
                return result2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result2;
        }
    }

    public PointerHandler(d.g_2 context, GestureCallback gestureCallback) {
        this.type = 1;
        this.context = context;
        this.callbacks = gestureCallback;
    }
}
