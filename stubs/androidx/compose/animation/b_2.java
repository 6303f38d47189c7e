// Stand-in for androidx.compose.animation.AnimatedVisibilityKt (P name ...animation.b_2): b, c = AnimatedVisibility.
// No frames run: the content shows while visible and leaves at once when not.
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"rawtypes", "unchecked"})
public class b_2 {
    public static void b(boolean visible, androidx.compose.ui.Modifier modifier, k1.n0_2 enter, k1.o0_2 exit, String label,
            Function3 content, Composer composer, int changed, int mask) {
        composer.startReplaceGroup(visible ? 1 : 0);
        if (visible) {
            LayoutNode.emit(composer, "AnimatedVisibility", modifier, (c, ch) -> {
                content.invoke(a_2.SCOPE, c, 0);
                return kotlin.Unit.INSTANCE;
            });
        }
        composer.endReplaceGroup();
    }

    public static void c(boolean visible, androidx.compose.ui.Modifier modifier, k1.n0_2 enter, k1.o0_2 exit, String label,
            Function3 content, Composer composer, int changed, int mask) {
        b(visible, modifier, enter, exit, label, content, composer, changed, mask);
    }
}
