// Stand-in for androidx.compose.foundation.layout.SizeKt under its real name (a c_2): FillWholeMaxWidth, height.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class SizeKt extends c_2 {
    public static final FillElement FillWholeMaxWidth = a;

    private SizeKt() {
    }

    public static f3.p_2 height(Modifier modifier, float height) {
        return b(modifier, height);
    }
}
