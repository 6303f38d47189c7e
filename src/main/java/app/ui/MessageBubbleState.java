/*
 * Groups one message with its leading and trailing bitmaps, attachments, width and reactions into
 * final fields, which CanvasDrawer hands to MessageBubbles.drawBubble.
 */
package app.ui;

import co.syvara.kindred.data.Message;

import java.util.List;

public final class MessageBubbleState {
    public final List attachments;
    public final m3.e_2 leadingBitmap;
    public final Message message;
    public final List reactions;
    public final m3.e_2 trailingBitmap;
    public final Float width;

    public MessageBubbleState(m3.e_2 leadingBitmap, m3.e_2 trailingBitmap, Message message, String name, List attachments, Float width, List reactions) {
        // name is checked before any field is assigned.
        zd.j_2.e(name, "name");
        this.leadingBitmap = leadingBitmap;
        this.trailingBitmap = trailingBitmap;
        this.message = message;
        this.attachments = attachments;
        this.width = width;
        this.reactions = reactions;
    }
}
