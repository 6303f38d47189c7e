/*
 * Replays one ChatUi.renderButton call from stored arguments. f casts its first argument to the
 * composer, reads and discards the numeric second argument, and passes the saved label,
 * onValueChange, modifier and enabled flag back into renderButton.
 */
package app.ui;

public final class ChatFieldRecomposer implements yd.e_2 {
    public final String label;
    public final yd.a_2 onValueChange;
    public final f3.p_2 modifier;
    public final boolean enabled;
    public final int flags;
    public final int changed;

    public ChatFieldRecomposer(String label, yd.a_2 onValueChange, f3.p_2 modifier, boolean enabled, int flags, int changed) {
        this.label = label;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        t2.r_2 composer = (t2.r_2) composerArg;
        ((Number) changedArg).intValue();
        // The stored flags are ORed with 1 before going through t2.b_2.x, so bit 0 is set on
        // whatever reaches renderButton, while changed is forwarded exactly as captured.
        int updateChangedFlags = t2.b_2.x(this.flags | 1);
        ChatUi.renderButton(this.label, this.onValueChange, this.modifier, this.enabled, composer, updateChangedFlags, this.changed);
        return ld.y_2.a;
    }
}
