package app.ui2;

import java.util.List;

/**
 * Merged no-argument lambdas over the back stack, one of its holders and a state, chosen by kind.
 * Kind 0 is a conversation's onClose: the shown contact id is cleared, then the conversation's
 * holder leaves the back stack. The same body is kind 0 of app/ui2/ActionLambda.java, a merged class
 * otherwise made of Compose internals (the B copy is DeferredTask mode 0).
 */
public final class RouteDismissAction implements cf.a_2 {
    public final Object routes;
    public final Object holder;
    public final Object state;
    public final int kind;

    public RouteDismissAction(Object routes, Object holder, Object state, int kind) {
        this.routes = routes;
        this.holder = holder;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                ((t2.x0_2) this.state).setValue(null);
                ((List) this.routes).remove(this.holder);
                return pe.y_2.a;
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
