package app.ui;

/**
 * Merged no-argument state actions, chosen by kind. Kind 11 clears the held value: the contacts
 * screen's onClose, which closes the contact sheet.
 */
public final class ContactFunction implements cf.a_2 {
    public final t2.x0_2 state;
    public final int kind;

    public ContactFunction(t2.x0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 11:
                this.state.setValue(null);
                return pe.y_2.a;
            default:
                throw new IllegalStateException("ContactFunction kind " + this.kind);
        }
    }
}
