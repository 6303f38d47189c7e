// Stand-in for androidx.compose.foundation.layout.PaddingKt + OffsetKt (P name ...layout.b_2): c(x, y) = offset,
// e(m, all), f(m, horizontal, vertical), g(m, horizontal, vertical, mask), i(m, start, top, end, bottom, mask) = padding.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public class b_2 {
    public static f3.p_2 c(float x, float y) {
        return new OffsetElement(x, y);
    }

    public static f3.p_2 e(Modifier modifier, float all) {
        return c_2.then(modifier, new PaddingElement(all, all, all, all));
    }

    public static f3.p_2 f(Modifier modifier, float horizontal, float vertical) {
        return c_2.then(modifier, new PaddingElement(horizontal, vertical, horizontal, vertical));
    }

    /** padding$default(horizontal, vertical): bit 0 or 1 of mask leaves that one at 0. */
    public static f3.p_2 g(Modifier modifier, float horizontal, float vertical, int mask) {
        return f(modifier, (mask & 1) != 0 ? 0.0f : horizontal, (mask & 2) != 0 ? 0.0f : vertical);
    }

    /** padding(start, top, end, bottom). */
    public static f3.p_2 h(Modifier modifier, float start, float top, float end, float bottom) {
        return c_2.then(modifier, new PaddingElement(start, top, end, bottom));
    }

    /** padding$default(start, top, end, bottom): bits 0-3 of mask leave that side at 0. */
    public static f3.p_2 i(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return c_2.then(modifier, new PaddingElement((mask & 1) != 0 ? 0.0f : start, (mask & 2) != 0 ? 0.0f : top,
                (mask & 4) != 0 ? 0.0f : end, (mask & 8) != 0 ? 0.0f : bottom));
    }
}
