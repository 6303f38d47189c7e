/*
 * Replays one ChatUi.actionButton call. f takes the composer from its first argument and re-issues
 * the call with the stored name, selected flag and onClick.
 */
package app.ui;

public final class ContactLabelRecomposer implements yd.e_2 {
    public final String name;
    public final boolean selected;
    public final yd.a_2 onClick;
    public final int flags;
    public final int changed;

    public ContactLabelRecomposer(String name, boolean selected, yd.a_2 onClick, int flags, int changed) {
        this.name = name;
        this.selected = selected;
        this.onClick = onClick;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        t2.r_2 composer = (t2.r_2) composerArg;
        ((Number) changedArg).intValue();
        // ORing 1 into flags means bit 0 is always set on the value handed to actionButton.
        int updateChangedFlags = t2.b_2.x(this.flags | 1);
        ChatUi.actionButton(this.name, this.selected, this.onClick, composer, updateChangedFlags, this.changed);
        return ld.y_2.a;
    }
}
