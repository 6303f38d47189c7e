package app.ui;

/**
 * Merged no-argument lambdas of the contact sheet that set a captured flag: kind 7 ("Keep them")
 * clears it; kinds 8 and 10 ("Remove") and 9 ("Rename") set it.
 */
public final class StateFlagAction implements cf.a_2 {
    public final t2.x0_2 state;
    public final int kind;

    public StateFlagAction(t2.x0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 7:
                this.state.setValue(Boolean.FALSE);
                return pe.y_2.a;
            case 8:
            case 9:
            case 10:
                this.state.setValue(Boolean.TRUE);
                return pe.y_2.a;
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
