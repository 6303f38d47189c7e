// Stands in for androidx.core.util.Preconditions.checkState(boolean, message) as CameraX calls it, under an invented name.
package xb;

public final class Tracer {
    private Tracer() {
    }

    public static void verify(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
