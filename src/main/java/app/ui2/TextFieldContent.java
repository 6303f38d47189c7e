/*
 * Stores the arguments of one ScreenActionsKt.actionButton call so that h can repeat it with the
 * given composer. The incoming changed value is only cast, and flags | 1 is passed through
 * t2.b_2.x.
 */
package app.ui2;

public final class TextFieldContent implements cf.e_2 {
    public final String text;
    public final cf.a_2 onValueChange;
    public final f3.p_2 modifier;
    public final boolean enabled;
    public final int flags;

    public TextFieldContent(String str, cf.a_2 action, f3.p_2 modifier, boolean z, int i) {
        this.text = str;
        this.onValueChange = action;
        this.modifier = modifier;
        this.enabled = z;
        this.flags = i;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        t2.r_2 composer2 = (t2.r_2) composer;
        ((Integer) changed).getClass();
        int updatedFlags = t2.b_2.x(flags | 1);
        ScreenActionsKt.actionButton(this.text, this.onValueChange, this.modifier, this.enabled, composer2, updatedFlags);
        return pe.y_2.a;
    }
}
