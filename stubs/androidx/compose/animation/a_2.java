// Stand-in for androidx.compose.animation.AnimatedContentKt (P name ...animation.a_2): a = AnimatedContent.
// No frames run: the content for the current target shows at once, each target in its own group (keyed by contentKey).
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

@SuppressWarnings({"rawtypes", "unchecked"})
public class a_2 {
    /** The AnimatedContentScope / AnimatedVisibilityScope the content lambdas receive. */
    static final k1.l_2 SCOPE = new k1.l_2() {
    };

    public static void a(Object targetState, androidx.compose.ui.Modifier modifier, Function1 transitionSpec, f3.h_2 contentAlignment,
            String label, Function1 contentKey, Function4 content, Composer composer, int changed, int mask) {
        Object key = contentKey != null && (mask & 32) == 0 ? contentKey.invoke(targetState) : targetState;
        LayoutNode.emit(composer, "AnimatedContent", modifier, (c, ch) -> {
            Composer inner = (Composer) c;
            inner.startMovableGroup(-1, key);
            content.invoke(SCOPE, targetState, inner, 0);
            inner.endMovableGroup();
            return kotlin.Unit.INSTANCE;
        });
    }
}
