// Stand-in for androidx.compose.foundation.gestures.TapGestureDetectorKt (P name p1.a2_2): d = detectTapGestures(onTap, onLongPress); no pointer events are delivered here, so there is no tap to report and it returns.
package p1;

public final class a2_2 {
    private a2_2() {
    }

    public static Object d(x3.u_2 scope, kotlin.jvm.functions.Function1 onTap, kotlin.jvm.functions.Function1 onLongPress,
            kotlin.coroutines.Continuation continuation, int mask) {
        return kotlin.Unit.INSTANCE;
    }
}
