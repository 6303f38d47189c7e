// Stand-in for androidx.compose.material3.Text as Kotlin files call it (no composer argument: it composes on Composer.current()).
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

fun Text(
    text: String,
    modifier: Modifier = Modifier.Companion,
    color: Long = m3.p_2.h,
    textAlign: z4.k_2? = null,
    style: o4.n0_2? = null,
) {
    // color, textAlign and style are dropped, and only text is recorded.
    LayoutNode.emit(Composer.current()!!, "Text", modifier, null, "text", text)
}
