// Stand-in for androidx.compose.foundation.CanvasKt.Canvas under the R name surface.DrawingSurface.draw (the same work as vb.rb_2.a).
package surface;

public final class DrawingSurface {
    private DrawingSurface() {
    }

    public static void draw(int changed, kotlin.jvm.functions.Function1 onDraw, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer) {
        vb.rb_2.a(changed, onDraw, modifier, composer);
    }
}
