package app.defaults;

/**
 * Merged default-parameter lambdas, chosen by kind. Kind 9 is ConnectScreen's default onInvite,
 * which ignores the invite.
 */
public final class DefaultCallback implements cf.c_2 {
    public final int kind;

    public DefaultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b(Object value) {
        switch (this.kind) {
            case 9:
                return pe.y_2.a;
            default:
                throw new IllegalStateException("DefaultCallback kind " + this.kind);
        }
    }
}
