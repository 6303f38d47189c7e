// Stand-in for androidx.compose.ui.graphics.Outline.Generic (P name m3.b0_2): an outline given by a path b.
package m3;

public final class b0_2 {
    public final g_2 b;

    public b0_2(g_2 path) {
        this.b = path;
    }
}
