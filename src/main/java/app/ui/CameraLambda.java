/*
 * A no-argument callback that writes its fixed boolean into a state holder when it runs. Only kind
 * 2 is handled.
 */
package app.ui;

/**
 * Merged no-argument lambdas over a state and a flag, chosen by kind (an app lambda R8 merged;
 * missing from the tree). Kind 2 is the film sheet's camera side effect (ContactCardContent): it
 * stores the fresh metered value in the remembered low-data state.
 */
public final class CameraLambda implements cf.a_2 {
    public final int kind;
    public final Object state;
    public final boolean value;

    public CameraLambda(int kind, Object state, boolean value) {
        this.kind = kind;
        this.state = state;
        this.value = value;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 2:
                ((t2.x0_2) this.state).setValue(Boolean.valueOf(this.value));
                return pe.y_2.a;
            default:
                // Any other kind is rejected when the callback runs, not when it is built. A wrong
                // kind therefore shows up only on first use.
                throw new IllegalStateException("CameraLambda kind " + this.kind);
        }
    }
}
