// Stand-in for androidx.compose.ui.node.LayoutNode's companion holder under its P name d4.i0_2: N0 = ZComparator (no z-order here: every node ties).
package d4;

import java.util.Comparator;

public final class i0_2 {
    /**
     * All nodes tie here, while Compose orders them by z-index.
     */
    public static final Comparator<Object> N0 = (a, b) -> 0;
}
