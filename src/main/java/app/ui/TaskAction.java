package app.ui;

/**
 * Merged no-argument lambdas on one captured value. Kind 19 is "Try again" on the invite sheet: it
 * counts the retry counter up by one, which restarts the invite task keyed on it (the B copy's
 * SwitchTask kind 13).
 */
public final class TaskAction implements cf.a_2 {
    public final int kind;
    public final Object payload;

    public TaskAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 19: {
                t2.d1_2 counter = (t2.d1_2) this.payload;
                counter.setValue(counter.g() + 1);
                return pe.y_2.a;
            }
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
