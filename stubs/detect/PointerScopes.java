// Stand-in for androidx.compose.foundation.gestures.awaitEachGesture (the gesture loop the detectors run in the
// pointerInput scope) under the R name detect.PointerScopes.run: block is a suspend AwaitPointerEventScope.() -> Unit.
package detect;

public final class PointerScopes {
    private PointerScopes() {
    }

    public static Object run(x3.u_2 scope, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return androidx.compose.foundation.gestures.ForEachGestureKt.awaitEachGesture(scope, block, continuation);
    }
}
