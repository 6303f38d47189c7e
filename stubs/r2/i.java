// Stand-in for an R8-merged Function0 class of material3's anchored dragging (P name r2.i). Kind 3 gives the state's current
// target value (the inputs of a restartable drag). No other kind is built by a first-commit file.
package r2;

public final class i implements cf.a_2 {
    public final o_2 state;
    public final int kind;

    public i(o_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind != 3) {
            throw new IllegalStateException("r2.i kind " + kind);
        }
        return state.h.getValue();
    }
}
