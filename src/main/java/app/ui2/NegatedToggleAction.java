/*
 * Action that, when run, sends the inverse of its captured boolean to the toggle callback and
 * returns the unit value; both kind branches do the same.
 */
package app.ui2;

public final class NegatedToggleAction implements cf.a_2 {
    public final int kind;
    public final cf.c_2 onToggle;
    public final boolean value;

    public NegatedToggleAction(cf.c_2 onToggle, boolean value, int kind) {
        this.kind = kind;
        this.onToggle = onToggle;
        this.value = value;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    // The value is fixed at construction, so repeated runs send the same negated
                    // value rather than alternating ones.
                    Boolean negated = !value;
                    onToggle.b(negated);
                    break;
                }
            default:
                {
                    Boolean negated = !value;
                    onToggle.b(negated);
                    break;
                }
        }
        return pe.y_2.a;
    }
}
