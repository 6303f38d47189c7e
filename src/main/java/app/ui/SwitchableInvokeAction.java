/*
 * Runs a wrapped no-argument action. It returns the unit value for kinds 0 to 2 and Boolean.TRUE
 * for kind 3 or any other kind.
 */
package app.ui;

public final class SwitchableInvokeAction implements yd.a_2 {
    public final int kind;
    public final yd.a_2 action;

    /**
     * The action comes first and the kind second, the reverse of the field order.
     */
    public SwitchableInvokeAction(yd.a_2 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.action.a();
                return ld.y_2.a;
            case 1:
                this.action.a();
                return ld.y_2.a;
            case 2:
                this.action.a();
                return ld.y_2.a;
            case 3:
                this.action.a();
                // Kinds of 3 and above, and also negative kinds, return TRUE after running the
                // action.
                return Boolean.TRUE;
            default:
                this.action.a();
                return Boolean.TRUE;
        }
    }
}
