// Stand-in for androidx.compose.material3.ProgressIndicatorKt (P name q2.f1_2): a = LinearProgressIndicator (indeterminate): a
// "LinearProgressIndicator" node (nothing is animated).
package q2;

public final class f1_2 {
    private f1_2() {
    }

    public static void a(androidx.compose.ui.Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.ui.node.LayoutNode.emit(composer, "LinearProgressIndicator", modifier, null);
    }
}
