package lambdas;

import app.ui2.CallUiHelpers;
import app.ui2.LineEnd;

/**
 * Restart lambdas chosen by kind (an app lambda R8 merged). Kind 1 re-runs
 * CallUiHelpers.inviteContent(lineEnd, onInvite, onHaveInvite, modifier) with the captured flags.
 */
public final class ContentRestart implements cf.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final int kind;

    public ContentRestart(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object ignored) {
        switch (this.kind) {
            case 1:
                CallUiHelpers.inviteContent((LineEnd) this.first, (cf.a_2) this.second, (cf.a_2) this.third,
                        (modifiers.UiModifier) this.fourth, (runtime.UiComposer) composer, t2.b_2.x(this.changed | 1));
                return pe.y_2.a;
            default:
                throw new IllegalStateException("ContentRestart kind " + this.kind);
        }
    }
}
