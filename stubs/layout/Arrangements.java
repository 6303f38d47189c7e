// Stand-in for androidx.compose.foundation.layout.Arrangement (R name layout.Arrangements): Top, the same object as t1.i.b.
package layout;

public final class Arrangements {
    public static final t1.d_2 vertical = t1.i.b;
    public static final t1.d_2 top = t1.i.b;

    private Arrangements() {
    }
}
