package app.ui2;

import graphics.BitmapHolder;

/**
 * A portrait's look (ChatBubbleKt.rememberLook): per-channel gains and a reduced copy of the
 * cutout mask, or null.
 */
public final class OverlayLayout {
    public final float redGain;
    public final float greenGain;
    public final float blueGain;
    public final BitmapHolder cutoutBlur;

    public OverlayLayout(float f, float f2, float f3, BitmapHolder cutoutBlur) {
        this.redGain = f;
        this.greenGain = f2;
        this.blueGain = f3;
        this.cutoutBlur = cutoutBlur;
    }
}
