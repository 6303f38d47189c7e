// Stand-in for androidx.compose.foundation.CanvasKt.Canvas under the R name widgets.LayerHost (hands on to vb.rb_2, the P name).
package widgets;

public final class LayerHost {
    private LayerHost() {
    }

    public static void draw(int changed, kotlin.jvm.functions.Function1 onDraw, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        vb.rb_2.a(changed, onDraw, modifier, composer);
    }
}
