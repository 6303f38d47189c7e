// Stand-in for androidx.compose.foundation.layout facades merged in P name t1.c_2: a = BoxWithConstraints,
// b = Spacer, f / g = window-insets paddings (navigation bars / status bars).
package t1;

import androidx.compose.foundation.layout.WindowInsetsPaddingElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

public final class c_2 {
    private c_2() {
    }

    /** BoxWithConstraints(modifier, contentAlignment, content): the content gets LocalDensity and, as nothing is measured, a node's size (LayoutNode.DEFAULT_SIZE px square) as its maximum. */
    public static void a(Modifier modifier, f3.h_2 contentAlignment, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed) {
        units.ScreenDensity density = (units.ScreenDensity) composer.consume(platform.Locals.density);
        // This stub uses a fixed size instead of measuring, and ignores contentAlignment; Compose
        // measures the box and aligns its content.
        layout.ConstraintsScope scope = new layout.ConstraintsScope(density, (long) LayoutNode.DEFAULT_SIZE << 32 | LayoutNode.DEFAULT_SIZE);
        LayoutNode.emit(composer, "BoxWithConstraints", modifier, (c, ch) -> {
            content.invoke(scope, c, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    public static void b(Modifier modifier, androidx.compose.runtime.Composer composer) {
        LayoutNode.emit(composer, "Spacer", modifier, null);
    }

    public static f3.p_2 f(Modifier modifier) {
        return (f3.p_2) modifier.then(new WindowInsetsPaddingElement("navigationBars"));
    }

    public static f3.p_2 g(Modifier modifier) {
        return (f3.p_2) modifier.then(new WindowInsetsPaddingElement("statusBars"));
    }
}
