// P naming of a merged Firebase messaging continuation (owner, executor, kind) on the installation-id token path; no token service is reached, so its task fails.
package md;

import java.io.IOException;
import java.util.concurrent.Executor;

public final class p_2 implements fc.e_2 {
    public final Object owner;
    public final Executor executor;
    public final int kind;

    public p_2(Object owner, Executor executor, int kind) {
        this.owner = owner;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public Object p(fc.o_2 task) {
        return vb.i7_2.d(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
