package app.ui;

/**
 * Merged no-argument lambdas over one Boolean state, chosen by kind. On the contacts screen the
 * state is whether the invite dialog shows: kind 5 ("Invite someone") opens it, kind 4 (the
 * dialog's dismiss) closes it. The B copy of the screen builds the same pair as StateFlagAction.
 */
public final class StateToggle implements cf.a_2 {
    public final t2.x0_2 state;
    public final int kind;

    public StateToggle(t2.x0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 4:
                this.state.setValue(Boolean.FALSE);
                return pe.y_2.a;
            case 5:
                this.state.setValue(Boolean.TRUE);
                return pe.y_2.a;
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
