/*
 * A draw callback that renders one message bubble on a canvas through MessageBubbles.drawBubble,
 * in one of two passes picked by mode. Both passes share the same bubble, direction, border and
 * shadow styles. Mode 0 passes false, 0.08f and no color. Any other mode passes true, 0.0f and a
 * color built from the shadow's color.
 */
package app.ui;

public final class CanvasDrawer implements yd.c_2 {
    public final MessageBubbleState $bubble;
    public final BorderStyle $colors;
    public final SwipeDirection $direction;
    public final ShadowStyle $shadow;
    public final int mode;

    public CanvasDrawer(MessageBubbleState messageBubbleState, SwipeDirection swipeDirection, BorderStyle borderStyle, ShadowStyle shadowStyle, int i) {
        this.mode = i;
        this.$bubble = messageBubbleState;
        this.$direction = swipeDirection;
        this.$colors = borderStyle;
        this.$shadow = shadowStyle;
    }

    @Override
    public final Object b(Object obj) {
        int i = this.mode;
        ld.y_2 unit = ld.y_2.a;
        switch (i) {
            case 0:
                o3.e_2 Canvas = (o3.e_2) obj;
                zd.j_2.e(Canvas, "$this$Canvas");
                // The fractional argument of 0.08f and the missing color separate this pass from
                // the default one.
                MessageBubbles.drawBubble(Canvas, this.$bubble, this.$direction, false, this.$colors, this.$shadow, 0.08f, null);
                break;
            default:
                o3.e_2 Canvas2 = (o3.e_2) obj;
                zd.j_2.e(Canvas2, "$this$Canvas");
                ShadowStyle shadow = this.$shadow;
                // The shadow is read once and supplies both the style argument and the color
                // wrapped in m3.p_2.
                MessageBubbles.drawBubble(Canvas2, this.$bubble, this.$direction, true, this.$colors, shadow, 0.0f, new m3.p_2(shadow.color));
                break;
        }
        return unit;
    }
}
