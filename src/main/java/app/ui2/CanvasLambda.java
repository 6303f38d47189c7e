/*
 * Draws a chat-bubble portrait as a canvas block. b casts its receiver to o3.e_2 and passes it to
 * ChatBubbleKt.drawPortrait together with the captured bubble summary, border side, overlay layout
 * and style. It then returns pe.y_2.a. The variant fixed at construction is the only thing that
 * changes the flag, the numeric argument and the tint passed along.
 */
package app.ui2;

/**
 * Variant 0 calls drawPortrait with false, 0.08 and no tint. Any other variant passes true, 0.0 and
 * a tint from $style.midColor.
 */
public final class CanvasLambda implements cf.c_2 {
    public final int variant;
    public final HorizontalSide $border;
    public final ContactSummary $bubble;
    public final OverlayLayout $colors;
    public final BubbleRects $style;

    public CanvasLambda(ContactSummary $bubble, HorizontalSide $border, OverlayLayout $colors, BubbleRects $style, int variant) {
        this.variant = variant;
        this.$bubble = $bubble;
        this.$border = $border;
        this.$colors = $colors;
        this.$style = $style;
    }

    @Override
    public final Object b(Object $this$Canvas) {
        // The variant never changes after construction, so each instance always takes the same
        // branch.
        switch (this.variant) {
            case 0:
                {
                    o3.e_2 scope = (o3.e_2) $this$Canvas;
                    ChatBubbleKt.drawPortrait((drawing.DrawScope) scope, this.$bubble, this.$border, false, this.$colors, this.$style, 0.08F, null);
                    break;
                }
            default:
                {
                    o3.e_2 scope = (o3.e_2) $this$Canvas;
                    BubbleRects style = this.$style;
                    // The tint is built from the style's midColor on every call, so a changed
                    // BubbleRects is picked up each time the block runs.
                    long color = style.midColor;
                    graphics.ColorValue tint = new graphics.ColorValue(color);
                    ChatBubbleKt.drawPortrait((drawing.DrawScope) scope, this.$bubble, this.$border, true, this.$colors, style, 0.0F, tint);
                    break;
                }
        }
        return pe.y_2.a;
    }
}
