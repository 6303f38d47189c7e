// Stand-in for androidx.compose.foundation.layout.BoxKt (P name t1.l_2): a = Box(modifier) without content, d = maybeCachedBoxMeasurePolicy.
package t1;

import androidx.compose.foundation.layout.BoxMeasurePolicy;

public final class l_2 {
    private l_2() {
    }

    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.ui.node.LayoutNode.emit(composer, "Box", modifier, null);
    }

    public static b4.n0_2 d(f3.h_2 alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
