package app.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import coroutines.Continuation;
import core.Unit;
import detect.PointerScopes;
import drag.DragDefaults;
import drag.DragGestureLambda;
import functions.ComposableFunction1;
import gestures.RefFunctionCallback;
import gestures.RefStateCallback;
import intrinsics.CoroutineSingletons;
import jvm.BooleanRef;
import jvm.FloatRef;
import pointer.PointerScope;
import runtime.MutableState2;
import tracking.DragTracker;

/**
 * Pointer input handler that runs one drag gesture, with its state, drag, release and settle
 * callbacks all reading and writing the same refs and tracker.
 */
public final class PointerGestureHandler implements PointerInputEventHandler {
    public final MutableState2 offsetState;
    public final ComposableFunction1 onDrag;
    public final ComposableFunction1 onSettle;
    public final float threshold;
    public final MutableState2 draggingState;

    public PointerGestureHandler(MutableState2 offsetState, MutableState2 draggingState, ComposableFunction1 onDrag, float threshold, ComposableFunction1 onSettle) {
        this.offsetState = offsetState;
        this.draggingState = draggingState;
        this.onDrag = onDrag;
        this.threshold = threshold;
        this.onSettle = onSettle;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerScope scope, Continuation continuation) {
        // Each call builds new refs and a new tracker, so values from an earlier gesture session
        // never carry into this one.
        FloatRef floatRef = new FloatRef();
        BooleanRef booleanRef = new BooleanRef();
        DragTracker tracker = new DragTracker();

        // The callbacks share the same refs and tracker across one gesture.
        RefStateCallback stateCallback = new RefStateCallback(booleanRef, floatRef, tracker, offsetState, draggingState, 6);
        DragProgressCallback progressCallback = new DragProgressCallback(booleanRef, onDrag, floatRef, threshold, tracker);
        RefFunctionCallback functionCallback = new RefFunctionCallback(17, booleanRef, onDrag);
        DragReleaseCallback releaseCallback = new DragReleaseCallback(booleanRef, tracker, floatRef, onSettle, 1);
        float defaultThreshold = DragDefaults.THRESHOLD;
        Object result = PointerScopes.run(scope, new DragGestureLambda(stateCallback, releaseCallback, progressCallback, functionCallback, null), continuation);
        // Hands the suspension marker back so the caller suspends; any other result means the
        // gesture block finished, reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
