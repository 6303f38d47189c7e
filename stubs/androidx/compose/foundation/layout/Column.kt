// Stand-in for androidx.compose.foundation.layout.Column as Kotlin files call it (no composer argument: it composes on
// Composer.current()): a "Column" node whose content runs in the ColumnScope (t1.s_2).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

fun Column(
    modifier: Modifier = Modifier.Companion,
    verticalArrangement: t1.d_2 = t1.i.b,
    horizontalAlignment: f3.f_2 = f3.c_2.h0,
    content: layout.ColumnContentScope.() -> Unit,
) {
    // verticalArrangement and horizontalAlignment are dropped, though Compose places children by
    // them.
    LayoutNode.emit(Composer.current()!!, "Column", modifier, { _: Any?, _: Any? -> t1.s_2.a.content() })
}
