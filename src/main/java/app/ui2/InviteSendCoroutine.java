/*
 * Runs as a two-argument coroutine body that sends a pasted invite code. h builds a new instance
 * through k for the given continuation and then runs n with Unit. n hands every captured field to
 * ScreenActionsKt.handlePastedInvite, but only when code is non-null.
 */
package app.ui2;

import app.actions.MessageSyncer;

public final class InviteSendCoroutine extends ve.i implements cf.e_2 {
    public final String code;
    public final MessageSyncer store;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final t2.x0_2 codeState;
    public final t2.x0_2 toggleState;
    public final cf.c_2 onDismiss;
    public final t2.x0_2 sendState;

    public InviteSendCoroutine(String code, MessageSyncer store, kotlinx.coroutines.CoroutineScope scope, t2.x0_2 codeState, t2.x0_2 toggleState, cf.c_2 onDismiss, t2.x0_2 sendState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.code = code;
        this.store = store;
        this.scope = scope;
        this.codeState = codeState;
        this.toggleState = toggleState;
        this.onDismiss = onDismiss;
        this.sendState = sendState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // The incoming scope argument is used only for the call to k. The new instance keeps
        // this.scope, not obj.
        InviteSendCoroutine coroutine = (InviteSendCoroutine) k((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = pe.y_2.a;
        coroutine.n(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation k(Object obj, kotlin.coroutines.Continuation continuation) {
        // Every captured field is passed to the new instance, so each run sees the same code,
        // store and state holders.
        return new InviteSendCoroutine(this.code, this.store, this.scope, this.codeState, this.toggleState, this.onDismiss, this.sendState, continuation);
    }

    @Override
    public final Object n(Object obj) {
        // pe.a_2.e receives the resumed value before any other step.
        pe.a_2.e(obj);
        // With a null code, the body makes no call and simply returns Unit.
        if (this.code != null) {
            cf.c_2 onDismiss = this.onDismiss;
            t2.x0_2 sendState = this.sendState;
            // code is taken from the first constructor position and passed last here.
            ScreenActionsKt.handlePastedInvite(this.store, this.scope, this.codeState, this.toggleState, onDismiss, sendState, this.code);
        }
        return pe.y_2.a;
    }
}
