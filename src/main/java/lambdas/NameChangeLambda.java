package lambdas;

/**
 * Merged no-argument state actions, chosen by kind. Kind 16 is the settings screen's "Change
 * name": it toggles whether the name editor is open.
 */
public final class NameChangeLambda implements cf.a_2 {
    public final t2.x0_2 state;
    public final int kind;

    public NameChangeLambda(t2.x0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 16:
                this.state.setValue(!((Boolean) this.state.getValue()));
                return pe.y_2.a;
            default:
                throw new IllegalStateException("NameChangeLambda kind " + this.kind);
        }
    }
}
