// Stand-in for androidx.compose.ui.text.internal.InlineClassHelperKt.throwIllegalArgumentException under its R name fontutil.FontPreconditions.
package fontutil;

public final class FontPreconditions {
    private FontPreconditions() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
