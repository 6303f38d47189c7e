// Stand-in for androidx.compose.foundation.ClickableKt under its real name: combinedClickable, the same work as the P facade androidx.compose.foundation.a_2.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class ClickableKt {
    private ClickableKt() {
    }

    /** combinedClickable(interactionSource, onClickLabel, role, onLongClickLabel, onLongClick, onClick), enabled. */
    public static f3.p_2 combinedClickable(Modifier modifier, r1.k_2 interactionSource, String onClickLabel, l4.h_2 role,
            String onLongClickLabel, Function0 onLongClick, Function0 onClick, int mask) {
        // The mask is ignored, and Compose's onDoubleClick action has no place here.
        return a_2.f(modifier, interactionSource, onClickLabel, role, onLongClickLabel, onLongClick, onClick, mask);
    }
}
