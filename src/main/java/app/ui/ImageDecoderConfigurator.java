/*
 * Header callback that, once the image size is known, asks the decoder for the software allocator
 * and half-size sampling.
 */
package app.ui;

import android.graphics.ImageDecoder;

public final class ImageDecoderConfigurator implements ImageDecoder.OnHeaderDecodedListener {
    @Override  // android.graphics.ImageDecoder$OnHeaderDecodedListener
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        decoder.setAllocator(1);
        // Sample size 2 halves each dimension; for example, 4000x3000 decodes to 2000x1500.
        decoder.setTargetSampleSize(2);
    }
}
