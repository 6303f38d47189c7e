/*
 * Stores the arguments of one button call and replays that call when h is given a composer. A
 * ButtonLambda built with a cf.a_2 action has kind 0, and h then calls
 * ScreenActionsKt.LabeledButton. One built with an r3.f_2 painter has kind 1, and h calls
 * q2.p_2.b. Both branches pass changed with its lowest bit forced on, through t2.b_2.x, and pass
 * changedBits unchanged.
 */
package app.ui2;

public final class ButtonLambda implements cf.e_2 {
    /**
     * Only the two constructors set this field, so it is 0 or 1, and h sends every non-zero value
     * to the painter branch.
     */
    public final int kind;
    public final String text;
    /**
     * Holds the action or the painter, chosen by kind, and h casts it back by the same rule.
     */
    public final Object action;
    public final f3.p_2 modifier;
    public final long color;
    public final int changed;
    public final int changedBits;

    public ButtonLambda(String text, cf.a_2 action, f3.p_2 modifier, long color, int changed, int changedBits) {
        this.kind = 0;
        this.text = text;
        this.action = action;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    public ButtonLambda(r3.f_2 painter, String text, f3.p_2 modifier, long color, int changed, int changedBits) {
        this.kind = 1;
        this.action = painter;
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        kotlin.Unit result;
        switch (this.kind) {
            case 0:
                t2.r_2 composer = (t2.r_2) obj;
                ((Integer) obj2).intValue();
                // The second argument is unboxed but its value is ignored. The lowest bit is ORed
                // in before the call, so a changed of 6 becomes 7.
                int updateChangedFlags = t2.b_2.x(this.changed | 1);
                ScreenActionsKt.LabeledButton(this.text, (cf.a_2) this.action, this.modifier, this.color, composer, updateChangedFlags, this.changedBits);
                result = pe.y_2.a;
                break;
            default:
                t2.r_2 composer2 = (t2.r_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = t2.b_2.x(this.changed | 1);
                q2.p_2.b((r3.f_2) this.action, this.text, this.modifier, this.color, composer2, updateChangedFlags2, this.changedBits);
                result = pe.y_2.a;
                break;
        }
        return result;
    }
}
