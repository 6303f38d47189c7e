// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (P name x3.r_2): uptime b, packed position c; a() consumes it, isConsumed() tells.
package x3;

public class r_2 {
    public final long b;
    public final long c;
    private boolean consumed;

    public r_2(long uptimeMillis, long position) {
        this.b = uptimeMillis;
        this.c = position;
    }

    /** consume. */
    public final void a() {
        consumed = true;
    }

    public final boolean isConsumed() {
        return consumed;
    }
}
