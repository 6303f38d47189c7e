/*
 * Re-invokes one of two composables with the four captured slots cast to the types that kind
 * expects, passing changed with bit 0 set through t2.b_2.x. Kind 1 casts the composer to
 * runtime.UiComposer and kind 2 casts it to t2.r_2, so the caller must supply the matching
 * composer type. The order of first to fourth must follow the chosen composable's parameters. A
 * mismatch fails with ClassCastException only when h runs.
 */
package b3;

import app.actions.MessageSyncer;
import app.ui2.CallUiHelpers;
import app.ui2.LineEnd;
import app.ui2.ScreenActionsKt;
import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Contact;

/**
 * Restart lambda chosen by kind (an app lambda R8 placed in package b3). Kind 1 is
 * CallUiHelpers.inviteContent(lineEnd, onInvite, onHaveInvite, modifier), kind 2 is
 * ContactSheet(syncer, state, contact, onDismiss).
 */
public final class c_2 implements cf.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final int kind;

    public c_2(Object first, Object second, Object third, Object fourth, int changed, int kind) {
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
            case 2:
                ScreenActionsKt.ContactSheet((MessageSyncer) this.first, (AppState) this.second, (Contact) this.third, (cf.a_2) this.fourth,
                        (t2.r_2) composer, t2.b_2.x(this.changed | 1));
                return pe.y_2.a;
            // The constructor does not check kind, so an unknown kind fails here on the first
            // restart.
            default:
                throw new IllegalStateException("b3.c_2 kind " + this.kind);
        }
    }
}
