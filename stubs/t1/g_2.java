// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned (P name t1.g_2): children from the start, space dp apart.
package t1;

public final class g_2 implements f_2 {
    public final float space;
    public final Object alignment;

    public g_2(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
    }

    @Override
    public float a() {
        return space;
    }

    @Override
    public void c(a5.c_2 density, int totalSize, int[] sizes, a5.m_2 layoutDirection, int[] outPositions) {
        // Layout direction and alignment are ignored here; Compose mirrors placement in
        // right-to-left layouts.
        int gap = density.S(space);
        int x = 0;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = x;
            x += sizes[i] + gap;
        }
    }

    @Override
    public String toString() {
        return "Arrangement#spacedAligned(" + space + ")";
    }
}
