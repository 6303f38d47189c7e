// Stand-in for androidx.compose.foundation.layout.Arrangement under the R name layouts.Arrangements: spacedBy, the same as t1.i.g.
package layouts;

public final class Arrangements {
    private Arrangements() {
    }

    public static t1.g_2 spacedBy(float space) {
        return t1.i.g(space);
    }
}
