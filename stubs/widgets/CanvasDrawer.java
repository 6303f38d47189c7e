// Stand-in for androidx.compose.foundation.CanvasKt.Canvas under the R name widgets.CanvasDrawer (hands on to vb.rb_2, the P name).
package widgets;

public final class CanvasDrawer {
    private CanvasDrawer() {
    }

    public static void canvas(int changed, kotlin.jvm.functions.Function1 onDraw, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        vb.rb_2.a(changed, onDraw, modifier, composer);
    }
}
