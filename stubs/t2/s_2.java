// Stand-in for androidx.compose.runtime.ComposerKt under its P name t2.s_2: d = composeRuntimeError.
package t2;

public final class s_2 {
    public static void d(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
