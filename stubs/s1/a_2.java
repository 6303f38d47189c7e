// Stand-in for androidx.compose.foundation.internal.InlineClassHelperKt (P name s1.a_2): a = throwIllegalStateException.
package s1;

public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalStateException(message);
    }

    /** throwIllegalStateException, for a failed check. */
    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
