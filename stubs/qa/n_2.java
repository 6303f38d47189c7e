// P naming of Firebase datatransport's client metrics proto encoder: a = the encoder, r = encode a value onto a stream (no encoders run here, so nothing is written).
package qa;

import java.io.IOException;
import java.io.OutputStream;

public final class n_2 {
    public static final n_2 a = new n_2();

    private n_2() {
    }

    public final void r(Object value, OutputStream stream) throws IOException {
    }
}
