// P naming of the merged Firebase datatransport send function (kind, backend): g = send one request; no backend is reached here, so it fails.
package a7;

import java.io.IOException;

public final class f_2 {
    public final int kind;
    public final oa.b_2 backend;

    public f_2(int kind, oa.b_2 backend) {
        this.kind = kind;
        this.backend = backend;
    }

    public final d7.g_2 g(o3.b_2 request) throws IOException {
        throw new IOException("no transport backend");
    }
}
