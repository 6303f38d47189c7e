// Stand-in for androidx.compose.material3.IconKt (P name q2.p_2): b = Icon(imageVector, contentDescription, modifier, tint): an "Icon"
// node recording the icon's name and its content description.
package q2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public final class p_2 {
    private p_2() {
    }

    public static void b(r3.f_2 imageVector, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, Composer composer,
            int changed, int mask) {
        // The tint is ignored here, whereas Material3 Icon draws the vector tinted with it.
        LayoutNode.emit(composer, "Icon", modifier, null, "icon", imageVector.a, "contentDescription", contentDescription);
    }
}
