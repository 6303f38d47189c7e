/*
 * Holds a no-argument action and a kind; b ignores its argument, runs the action for kind 3 and
 * returns pe.y_2.a.
 */
package app.callbacks;

/**
 * Merged one-argument lambdas that drop their argument and run a captured action, chosen by
 * kind. Kind 3: the onboarding join screen's result callback, which runs onDone.
 */
public final class ArgIgnoringAction implements cf.c_2 {
    public final cf.a_2 action;
    public final int kind;

    public ArgIgnoringAction(cf.a_2 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object b(Object ignored) {
        switch (this.kind) {
            case 3:
                this.action.a();
                return pe.y_2.a;
            // Every other kind throws, so a new kind needs its own case here.
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
