/*
 * Replays one ChatUi.renderLabeledIconButton call. The constructor freezes the click callback,
 * title, modifier, weight, color and shape, and f forwards them unchanged with the composer it
 * receives, ignoring the numeric second argument apart from its cast.
 */
package app.ui;

public final class ChatRowRecomposer implements yd.e_2 {
    public final yd.a_2 onClick;
    public final String title;
    public final f3.p_2 modifier;
    public final float weight;
    public final long color;
    public final b3.f_2 shape;
    public final int flags;
    public final int changed;

    public ChatRowRecomposer(yd.a_2 onClick, String title, f3.p_2 modifier, float weight, long color, b3.f_2 shape, int flags, int changed) {
        this.onClick = onClick;
        this.title = title;
        this.modifier = modifier;
        this.weight = weight;
        this.color = color;
        this.shape = shape;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        t2.r_2 composer = (t2.r_2) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is forced on in flags before the t2.b_2.x call; changed is passed through as
        // stored, so both ints must come from the same original call.
        int updateChangedFlags = t2.b_2.x(this.flags | 1);
        ChatUi.renderLabeledIconButton(this.onClick, this.title, this.modifier, this.weight, this.color, this.shape, composer, updateChangedFlags, this.changed);
        return ld.y_2.a;
    }
}
