// Stand-in for androidx.compose.foundation.CanvasKt.Canvas (P name vb.rb_2): a(changed, onDraw, modifier, composer) emits a "Canvas" node carrying drawBehind(onDraw).
package vb;

public final class rb_2 {
    private rb_2() {
    }

    public static void a(int changed, kotlin.jvm.functions.Function1 onDraw, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        androidx.compose.ui.node.LayoutNode.emit(composer, "Canvas", androidx.compose.ui.draw.a_2.c(modifier, onDraw), null);
    }
}
