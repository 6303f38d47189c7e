// Stand-in for androidx.compose.foundation.gestures.TapGestureDetectorKt (P name p1.a2_2): d = detectTapGestures$default
// with the parameters the code passes. Its mask 6 leaves onLongPress and onPress (bits 1 and 2) at their defaults, so the
// two given are onDoubleTap and onTap, in the real order.
package p1;

public final class a2_2 {
    private a2_2() {
    }

    public static Object d(x3.u_2 scope, kotlin.jvm.functions.Function1 onDoubleTap, kotlin.jvm.functions.Function1 onTap,
            kotlin.coroutines.Continuation continuation, int mask) {
        return androidx.compose.foundation.gestures.TapGestureDetectorKt.detectTapGestures(scope, onDoubleTap, onTap, continuation);
    }
}
