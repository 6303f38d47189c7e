/*
 * Draws the bitmap again over the card, placed in the rectangle that is the crop pair's first
 * value and blended at overlayAlpha, through a colour filter built from look at strength 1.
 */
package l1;

import app.ui2.ChatBubbleKt;
import app.ui2.ContactSummary;
import app.ui2.OverlayLayout;

/**
 * The film card's look overlay (ContactCardContent's Canvas draw block; an app lambda R8 placed in
 * this package, missing from the tree, body kept small): while the card opens it draws the photo
 * again through the contact's look (ChatBubbleKt.lookFilter) into the crop's rectangle, at
 * overlayAlpha.
 */
public final class w0_2 implements cf.c_2 {
    public final kotlin.Pair crop;
    public final ContactSummary container;
    public final float overlayAlpha;
    public final m3.e_2 bitmap;
    public final OverlayLayout look;

    public w0_2(kotlin.Pair crop, ContactSummary container, float overlayAlpha, m3.e_2 bitmap, OverlayLayout look) {
        this.crop = crop;
        this.container = container;
        this.overlayAlpha = overlayAlpha;
        this.bitmap = bitmap;
        this.look = look;
    }

    @Override
    public final Object b(Object arg) {
        drawing.DrawScope scope = (drawing.DrawScope) arg;
        l3.c_2 rect = (l3.c_2) this.crop.getFirst();
        // Packed as integer offset and size (x or width high, y or height low).
        long dstOffset = (long) (int) rect.a << 32 | (int) rect.b & 0xffffffffL;
        long dstSize = (long) (int) (rect.c - rect.a) << 32 | (int) (rect.d - rect.b) & 0xffffffffL;
        drawing.DrawScope.drawImage(scope, this.bitmap, 0L, dstOffset, dstSize, this.overlayAlpha,
                ChatBubbleKt.lookFilter(this.look, 1.0F), 3, 326);
        return pe.y_2.a;
    }
}
