/*
 * Header listener for ImageDecoder that picks the software allocator (1) and decodes at half width
 * and height (sample size 2).
 */
package app.ui2;

import android.graphics.ImageDecoder;

public final class BitmapDecodeConfigurator implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        imageDecoder.setAllocator(1);
        imageDecoder.setTargetSampleSize(2);
    }
}
