// Stand-in for androidx.compose.foundation BackgroundKt + ClickableKt (P name ...foundation.a_2): a / b = background
// (brush / colour), c / d / e = clickable, f = combinedClickable. A set mask bit means the parameter was left at its default.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    private static f3.p_2 then(Modifier modifier, Modifier element) {
        return (f3.p_2) modifier.then(element);
    }

    /** background(brush, shape): mask bit 1 = RectangleShape. */
    public static f3.p_2 a(Modifier modifier, Brush brush, Shape shape, int mask) {
        // No alpha is taken, while Compose's brush background also takes an alpha that defaults to
        // 1.
        return then(modifier, new BackgroundElement(m3.p_2.h, brush, (mask & 2) != 0 ? m3.g0_2.a : shape));
    }

    /** background(color, shape). */
    public static f3.p_2 b(Modifier modifier, long color, Shape shape) {
        return then(modifier, new BackgroundElement(color, null, shape));
    }

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick). */
    public static f3.p_2 c(Modifier modifier, r1.k_2 interactionSource, Object indication, boolean enabled, String onClickLabel,
            l4.h_2 role, Function0 onClick) {
        // The indication is accepted but dropped, where Compose hands it on to draw press
        // feedback.
        return then(modifier, new ClickableElement(interactionSource, enabled, onClickLabel, role, onClick, null, null));
    }

    /** clickable(interactionSource, enabled, onClickLabel, role, onClick): mask bit 2 = enabled, bit 3 = no label. */
    public static f3.p_2 d(Modifier modifier, r1.k_2 interactionSource, boolean enabled, String onClickLabel, l4.h_2 role,
            Function0 onClick, int mask) {
        return c(modifier, interactionSource, null, (mask & 4) != 0 || enabled, (mask & 8) != 0 ? null : onClickLabel, role, onClick);
    }

    /** clickable(onClickLabel, role, onClick), enabled. */
    public static f3.p_2 e(Modifier modifier, String onClickLabel, l4.h_2 role, Function0 onClick, int mask) {
        return c(modifier, null, null, true, onClickLabel, role, onClick);
    }

    /** combinedClickable(interactionSource, onClickLabel, role, onLongClickLabel, onLongClick, onClick), enabled. */
    public static f3.p_2 f(Modifier modifier, r1.k_2 interactionSource, String onClickLabel, l4.h_2 role, String onLongClickLabel,
            Function0 onLongClick, Function0 onClick, int mask) {
        return then(modifier, new ClickableElement(interactionSource, true, onClickLabel, role, onClick, onLongClick, onLongClickLabel));
    }
}
