// R naming of kotlin.jvm.internal.Intrinsics under the name intrinsics.KtChecks: each member hands on to the real one.
package intrinsics;

public final class KtChecks {
    private KtChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
