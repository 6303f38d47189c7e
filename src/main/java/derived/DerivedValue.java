/*
 * Produces the initial value for the given kind when invoked. Kind 2 reads the current AppState
 * from state and passes true to t2.b_2.p when identity is null, and false otherwise. Any other
 * kind throws IllegalStateException.
 */
package derived;

import co.syvara.kindred.data.AppState;

/**
 * Initial values for rememberSaveable, chosen by kind (an app lambda R8 merged). Kind 2
 * (handleInviteIntent) is a state holding whether no identity is set yet, read from the app state.
 */
public final class DerivedValue implements functions.Callback {
    public final androidx.compose.runtime.State state;
    public final int kind;

    public DerivedValue(androidx.compose.runtime.State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                return t2.b_2.p(((AppState) this.state.getValue()).identity == null);
            default:
                throw new IllegalStateException("DerivedValue kind " + this.kind);
        }
    }
}
