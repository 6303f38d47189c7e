// R naming of kotlin.coroutines.intrinsics.CoroutineSingletons: COROUTINE_SUSPENDED is the real suspended marker, so values cross unchanged.
package intrinsics;

public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
