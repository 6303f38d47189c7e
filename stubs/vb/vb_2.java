// Stand-in for androidx.compose.foundation.layout.WindowInsetsPadding_androidKt (P name vb.vb_2): a = the insets, b = windowInsetsPadding.
package vb;

import androidx.compose.foundation.layout.WindowInsetsPaddingElement;

public final class vb_2 {
    private vb_2() {
    }

    public static String a(androidx.compose.runtime.Composer composer) {
        // A fixed name here, not a WindowInsets object.
        return "safeDrawing";
    }

    public static f3.p_2 b(androidx.compose.ui.Modifier modifier, String insets) {
        return (f3.p_2) modifier.then(new WindowInsetsPaddingElement(insets));
    }
}
