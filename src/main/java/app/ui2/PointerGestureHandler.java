/*
 * Pointer input handler that runs a drag gesture detector and sends its events to four callbacks.
 * For each invocation the callbacks share one float ref, one boolean ref and one tracker, which
 * carry values between them while the gesture runs. Of the captured values, offsetState and
 * draggingState go to the state callback, onDrag and threshold to the progress callback, onDrag to
 * the function callback and onSettle to the release callback.
 */
package app.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;
import core.Unit;
import detect.PointerScopes;
import drag.DragDefaults;
import drag.DragGestureLambda;
import gestures.RefFunctionCallback;
import gestures.RefStateCallback;
import intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.FloatRef;
import runtime.MutableState2;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final MutableState2 offsetState;
    public final cf.c_2 onDrag;
    public final cf.c_2 onSettle;
    public final float threshold;
    public final MutableState2 draggingState;

    public PointerGestureHandler(MutableState2 offsetState, MutableState2 draggingState, cf.c_2 onDrag, float threshold, cf.c_2 onSettle) {
        this.offsetState = offsetState;
        this.draggingState = draggingState;
        this.onDrag = onDrag;
        this.threshold = threshold;
        this.onSettle = onSettle;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(x3.u_2 scope, Continuation continuation) {
        // Created fresh on each invoke, so values never carry over from one handled gesture to the
        // next.
        FloatRef floatRef = new FloatRef();
        BooleanRef booleanRef = new BooleanRef();
        r0.h_2 tracker = new r0.h_2();

        // The callbacks share the same refs and tracker across one gesture.
        RefStateCallback stateCallback = new RefStateCallback(booleanRef, floatRef, tracker, offsetState, draggingState, 6);
        DragProgressCallback progressCallback = new DragProgressCallback(booleanRef, onDrag, floatRef, threshold, tracker);
        RefFunctionCallback functionCallback = new RefFunctionCallback(17, booleanRef, onDrag);
        DragReleaseCallback releaseCallback = new DragReleaseCallback(booleanRef, tracker, floatRef, onSettle, 1);
        float defaultThreshold = DragDefaults.THRESHOLD;
        // DragGestureLambda takes the callbacks in the order state, release, progress, function,
        // which is not the order they are built in above; keep that order when changing either
        // side.
        Object result = PointerScopes.run(scope, new DragGestureLambda(stateCallback, releaseCallback, progressCallback, functionCallback, null), continuation);
        // The suspension marker passes through so the caller suspends, and any other result
        // becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
