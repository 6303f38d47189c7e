/*
 * Stores the arguments of one ScreenActionsKt.textButton call and replays them when h receives a
 * composer. changed goes in with its lowest bit set, through t2.b_2.x, and changedBits goes in as
 * given. The integer second argument is unboxed, and its value is ignored.
 */
package app.ui2;

public final class ComposableWrapper implements cf.e_2 {
    public final String text;
    public final cf.a_2 onClick;
    public final f3.p_2 modifier;
    public final boolean enabled;
    public final int changed;
    public final int changedBits;

    public ComposableWrapper(String text, cf.a_2 onClick, f3.p_2 modifier, boolean enabled, int changed, int changedBits) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        t2.r_2 composer = (t2.r_2) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = t2.b_2.x(this.changed | 1);
        ScreenActionsKt.textButton(this.text, this.onClick, this.modifier, this.enabled, composer, updateChangedFlags, this.changedBits);
        return pe.y_2.a;
    }
}
