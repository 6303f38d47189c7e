package app.ui;

import co.syvara.kindred.data.AppState;

/**
 * Merged one-argument lambdas over the app state holder, chosen by kind (an app lambda R8 merged;
 * missing from the tree). They are the film sheet's message lookups (ContactCardContent): kind 10
 * goes to the film body, kind 11 to the held frame. Both take a message id and return the
 * message in the current state, or null (the B copy is StateSetter kinds 10 and 11).
 */
public final class StateLambda implements cf.c_2 {
    public final t2.x0_2 state;
    public final int kind;

    public StateLambda(t2.x0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object b(Object arg) {
        switch (this.kind) {
            case 10:
            case 11:
                return ((AppState) this.state.getValue()).findMessage((String) arg);
            default:
                throw new IllegalStateException("StateLambda kind " + this.kind);
        }
    }
}
