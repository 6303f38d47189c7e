// Stand-in for androidx.compose.foundation.layout.PaddingKt under its real name (a b_2): padding(...).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class PaddingKt extends b_2 {
    private PaddingKt() {
    }

    public static f3.p_2 padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return g(modifier, horizontal, vertical, mask);
    }

    public static f3.p_2 padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return i(modifier, start, top, end, bottom, mask);
    }
}
