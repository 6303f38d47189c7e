package app.ui;

/**
 * Merged one-argument state setters, chosen by kind. Kind 5 stores the argument: the contacts
 * list's onSelect, which opens the contact sheet for that contact.
 */
public final class StateFunction implements cf.c_2 {
    public final t2.x0_2 state;
    public final int kind;

    public StateFunction(t2.x0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object b(Object value) {
        switch (this.kind) {
            case 5:
                this.state.setValue(value);
                return pe.y_2.a;
            default:
                throw new IllegalStateException("StateFunction kind " + this.kind);
        }
    }
}
