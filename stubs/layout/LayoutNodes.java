// Stand-in for androidx.compose.foundation.layout helpers under the R name layout.LayoutNodes: Spacer, navigationBarsPadding.
package layout;

public final class LayoutNodes {
    private LayoutNodes() {
    }

    public static void Spacer(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        t1.c_2.b(modifier, composer);
    }

    public static f3.p_2 navigationBarsPadding(androidx.compose.ui.Modifier modifier) {
        return t1.c_2.f(modifier);
    }

    /** BoxWithConstraints(modifier, contentAlignment, content). */
    public static void BoxWithConstraints(androidx.compose.ui.Modifier modifier, f3.h_2 contentAlignment, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed) {
        t1.c_2.a(modifier, contentAlignment, content, composer, changed);
    }
}
