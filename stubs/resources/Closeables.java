// Thin static facade for kotlin.io.CloseableKt.closeFinally (closes, adding a close failure to the pending throwable).
package resources;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class Closeables {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
