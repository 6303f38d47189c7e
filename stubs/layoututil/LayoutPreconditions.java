// Stand-in for androidx.compose.ui.internal.InlineClassHelperKt under the R name layoututil.LayoutPreconditions: fail = throwIllegalArgumentException.
package layoututil;

public final class LayoutPreconditions {
    private LayoutPreconditions() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
