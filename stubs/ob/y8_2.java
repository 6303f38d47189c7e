// L naming of kotlin.io.CloseableKt: a is closeFinally, handing on to the real one.
package ob;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class y8_2 {
    private y8_2() {
    }

    public static void a(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
