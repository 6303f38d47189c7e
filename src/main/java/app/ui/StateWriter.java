/*
 * Writes into one captured t2.x0_2 holder each time it is invoked and returns pe.y_2.a. The value
 * written depends only on kind: a fixed constant, a fixed message, null, or for kinds 12 and 16
 * the negation of what the holder already held.
 */
package app.ui;

/**
 * Merged no-argument lambdas that write a captured state, chosen by kind. Kinds 4, 7 and 14 clear
 * a flag: the contacts screen's invite dialog dismiss, the contact sheet's "Keep them", Back on the
 * join step of the onboarding dialog. Kinds 5, 8 to 10 and 15 set one: "Invite someone", the contact
 * sheet's "Remove" (8, 10) and "Rename" (9), "I have an invite" on the name step. Kind 11 clears the
 * held contact (the contacts screen's onClose, which closes the contact sheet).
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
            case 11:
                this.state.setValue(null);
                return pe.y_2.a;
            // Unboxing the current value means the holder must hold a non-null Boolean for these
            // two kinds; true becomes false and false becomes true.
            case 12:
            case 16:
                // "Together? Show a code instead" / "Hide the code" flips the show-code flag; kind 16
                // (settings, "Change name") flips whether the name editor is open.
                this.state.setValue(!((Boolean) this.state.getValue()));
                return pe.y_2.a;
            case 13:
                // The code scanner could not be opened (no activity, or the scan task failed): the
                // error line of the join screen says so. (The original wording is not in the tree.)
                this.state.setValue("Couldn't open the code scanner.");
                return pe.y_2.a;
            case 4:
            case 7:
            case 14:
                // The shared boxed constants are written, so repeated clicks store the same
                // instance.
                this.state.setValue(Boolean.FALSE);
                return pe.y_2.a;
            case 5:
            case 8:
            case 9:
            case 10:
            case 15:
                this.state.setValue(Boolean.TRUE);
                return pe.y_2.a;
            default:
                // Kind 6, and any kind outside 4 to 16, reaches this and throws.
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
