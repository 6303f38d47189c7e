// Stand-in for androidx.compose.foundation.layout helpers under the R name layout.LayoutHelpers: spacer = Spacer, insetsPadding = systemBarsPadding.
package layout;

import androidx.compose.foundation.layout.WindowInsetsPaddingElement;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static void spacer(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        t1.c_2.b(modifier, composer);
    }

    public static f3.p_2 insetsPadding(androidx.compose.ui.Modifier modifier) {
        return (f3.p_2) modifier.then(new WindowInsetsPaddingElement("systemBars"));
    }
}
