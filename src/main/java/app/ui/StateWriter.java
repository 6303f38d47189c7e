package app.ui;

/**
 * Merged no-argument lambdas that write a captured state, chosen by kind. In the onboarding
 * dialog the state is the step shown: kind 14 (Back on the join step) sets it false, kind 15
 * ("I have an invite" on the name step) sets it true.
 */
public final class StateWriter implements cf.a_2 {
    public final t2.x0_2 state;
    public final int kind;

    public StateWriter(t2.x0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 12:
                // "Together? Show a code instead" / "Hide the code" flips the show-code flag.
                this.state.setValue(!((Boolean) this.state.getValue()));
                return pe.y_2.a;
            case 13:
                // The code scanner could not be opened (no activity, or the scan task failed): the
                // error line of the join screen says so. (The original wording is not in the tree.)
                this.state.setValue("Couldn't open the code scanner.");
                return pe.y_2.a;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return pe.y_2.a;
            case 15:
                this.state.setValue(Boolean.TRUE);
                return pe.y_2.a;
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
