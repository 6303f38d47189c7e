// Stand-in for androidx.compose.foundation.ImageKt under its P name vb.ub_2: b = Image$default(bitmap, contentDescription, modifier, ...), handed on to widgets.ImageViews.image.
package vb;

public final class ub_2 {
    private ub_2() {
    }

    public static void b(graphics.BitmapImage bitmap, String contentDescription, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        widgets.ImageViews.image(bitmap, contentDescription, modifier, composer, changed, defaults);
    }
}
