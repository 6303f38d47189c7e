package app.ui;

/**
 * Merged one-argument lambdas that write their argument into a captured state: kind 4 is the
 * contact sheet's name field onValueChange.
 */
public final class StateUpdater implements cf.c_2 {
    public final t2.x0_2 state;
    public final int kind;

    public StateUpdater(t2.x0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object b(Object value) {
        switch (this.kind) {
            case 4:
                this.state.setValue(value);
                return pe.y_2.a;
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
