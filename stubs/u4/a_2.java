// Stand-in for androidx.compose.ui.text.internal.InlineClassHelperKt (P name u4.a_2).
package u4;

public final class a_2 {
    private a_2() {
    }

    /** throwIllegalArgumentException. */
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
