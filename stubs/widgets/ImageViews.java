// Stand-in for androidx.compose.foundation.ImageKt.Image(bitmap, ...) under the R name widgets.ImageViews: emits an "Image" node with the bitmap and its description.
package widgets;

public final class ImageViews {
    private ImageViews() {
    }

    /** Image$default(bitmap, contentDescription, modifier, composer, changed, defaults). */
    public static void image(graphics.BitmapImage bitmap, String contentDescription, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.ui.node.LayoutNode.emit(composer, "Image", modifier, null, "bitmap", bitmap, "contentDescription", contentDescription);
    }
}
