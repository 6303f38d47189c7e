// Stands in for androidx.core.util.Preconditions as CameraX calls it (P name; a = checkArgument, e = checkState).
package xb;

public final class i6_2 {
    private i6_2() {
    }

    public static void a(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void e(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
