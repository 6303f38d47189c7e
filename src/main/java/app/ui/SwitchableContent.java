/*
 * Restart lambda shared by two composables: index 0 replays the message-pair renderer and any
 * other index replays the bubble-pair drawer, each with the same states, colors, modifier and
 * flags.
 */
package app.ui;

public final class SwitchableContent implements yd.e_2 {
    public final int index;
    public final MessageBubbleState first;
    public final MessageBubbleState second;
    public final SignatureColors colors;
    public final f3.p_2 modifier;
    public final int changed;

    /**
     * Index comes last in the constructor, but it alone picks which composable f replays.
     */
    public SwitchableContent(MessageBubbleState first, MessageBubbleState second, SignatureColors colors, f3.p_2 modifier, int changed, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.colors = colors;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override  // yd.e_2
    public final Object f(Object composer, Object changedArg) {
        // Any non-zero index takes the default branch; 1 and 7 both replay drawBubblePair.
        switch(this.index) {
            case 0: {
                t2.r_2 composerImpl = (t2.r_2)composer;
                ((Number)changedArg).intValue();
                ChatUi.renderMessagePair(this.first, this.second, this.colors, this.modifier, composerImpl, t2.b_2.x(this.changed | 1));
                return ld.y_2.a;
            }
            default: {
                t2.r_2 composerImpl = (t2.r_2)composer;
                ((Number)changedArg).intValue();
                MessageBubbles.drawBubblePair(this.first, this.second, this.colors, this.modifier, composerImpl, t2.b_2.x(this.changed | 1));
                return ld.y_2.a;
            }
        }
    }
}
