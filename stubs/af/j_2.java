// P naming of kotlin.io.FilesKt: d is writeBytes, e is writeTextImpl (text to an open stream); each hands on to the real one.
package af;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.Charset;

import kotlin.io.FilesKt;

public final class j_2 {
    private j_2() {
    }

    public static void d(File file, byte[] bytes) {
        FilesKt.writeBytes(file, bytes);
    }

    public static void e(OutputStream stream, String text, Charset charset) {
        FilesKt.writeTextImpl(stream, text, charset);
    }
}
