// Stand-in for an androidx.compose.runtime slot-table helper (P name vb.i0_2): a = the movable-content items of a group (none here).
package vb;

import java.util.Collections;
import java.util.List;

public final class i0_2 {
    private i0_2() {
    }

    public static List a(t2.d2_2 writer, Object composition, int group, Object reference) {
        return Collections.emptyList();
    }
}
