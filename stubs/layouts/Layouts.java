// Stand-in for androidx.compose.foundation.layout helpers under the R name layouts.Layouts: insetsPadding = systemBarsPadding, spacer = Spacer (as layout.LayoutHelpers).
package layouts;

public final class Layouts {
    private Layouts() {
    }

    public static f3.p_2 insetsPadding(androidx.compose.ui.Modifier modifier) {
        return layout.LayoutHelpers.insetsPadding(modifier);
    }

    public static void spacer(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        layout.LayoutHelpers.spacer(modifier, composer);
    }
}
