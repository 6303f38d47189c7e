// P naming of com.google.android.gms.common.internal.Preconditions: g = checkState (message first).
package hb;

public final class t_2 {
    private t_2() {
    }

    public static void g(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** checkNotNull(reference, message). */
    public static Object f(Object reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
