// Stand-in for androidx.core's Preconditions.checkState(expression, message) (androidx.core.util), arguments as R8 left them.
package diagnostics;

public final class Tracer {
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
