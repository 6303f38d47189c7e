// Stand-in for kotlin.io.CloseableKt.closeFinally as R8 moved it (P name v3.c_2): hands on to the real one.
package v3;

public final class c_2 {
    private c_2() {
    }

    public static void a(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
