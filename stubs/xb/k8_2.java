// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridDslKt (P name xb.k8_2): a = LazyVerticalGrid(columns, modifier, state,
// contentPadding, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, overscroll, content): a
// "LazyVerticalGrid" node; content (LazyGridScope -> Unit) runs inside it on a LazyGridScope, whose items(...) compose each item at once.
package xb;

public final class k8_2 {
    private k8_2() {
    }

    public static void a(v1.b_2 columns, androidx.compose.ui.Modifier modifier, Object state, t1.i0_2 contentPadding, t1.d_2 verticalArrangement,
            t1.b_2 horizontalArrangement, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect, cf.c_2 content,
            androidx.compose.runtime.Composer composer, int changed) {
        // Columns, state, padding, arrangements and scroll settings are ignored here, unlike
        // Compose's grid.
        androidx.compose.ui.node.LayoutNode.emit(composer, "LazyVerticalGrid", modifier, (c, ch) -> {
            content.b(new androidx.compose.foundation.lazy.grid.LazyGridScope());
            return kotlin.Unit.INSTANCE;
        });
    }
}
