// Stand-in for androidx.compose.foundation.layout.Arrangement (P name t1.i): a = Start, b = Top, g(dp) = spacedBy.
package t1;

public final class i {
    public static final b_2 a = (density, totalSize, sizes, layoutDirection, outPositions) -> {
        // Ignores layout direction; Compose's Start places from the right in right-to-left
        // layouts.
        int x = 0;
        for (int k = 0; k < sizes.length; k++) {
            outPositions[k] = x;
            x += sizes[k];
        }
    };
    public static final d_2 b = new d_2() {
        @Override
        public String toString() {
            return "Arrangement#Top";
        }
    };

    private i() {
    }

    public static g_2 g(float space) {
        return new g_2(space, null);
    }
}
