/*
 * Submits a name typed into a form. The click handler a() reads the name from a Compose state and
 * returns at once when it is blank. Otherwise it passes a Submit carrying the graph, the name, the
 * follow-up object and the kind to pf.a0_2.t along with the scope. Submit is a resumable state
 * machine. Its first step either updates the store with a SwitchedFunction built from the name and
 * a fresh Ed25519 key pair (kind 3) or calls the graph's setName (any other kind). Only after that
 * call has finished does it run the follow-up, which is a callback for kind 3 and a mutable state
 * set to false otherwise.
 */
package aa;

import app.actions.MessageSyncer;
import app.ui.SwitchedFunction;

import crypto.CryptoUtil;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A name form's submit action, chosen by kind. Kind 3 (onboarding: scope, name, graph, onDone)
 * creates the identity under the typed name with a fresh key pair, then calls onDone. Kind 4
 * (settings: scope, graph, name, editing) renames the identity, then closes the editor. A blank
 * name does nothing.
 */
public final class q_2 implements cf.a_2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public q_2(kotlinx.coroutines.CoroutineScope scope, Object first, Object second, Object third, int kind) {
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        MessageSyncer graph;
        androidx.compose.runtime.State nameState;
        // Kind 3 passes the name state first and the graph second, and every other kind passes
        // them the other way round, so a constructor call with the order swapped for its kind
        // fails with a ClassCastException here.
        if (this.kind == 3) {
            nameState = (androidx.compose.runtime.State) this.first;
            graph = (MessageSyncer) this.second;
        } else {
            graph = (MessageSyncer) this.first;
            nameState = (androidx.compose.runtime.State) this.second;
        }
        String name = (String) nameState.getValue();
        if (kotlin.text.StringsKt.isBlank(name)) {
            return kotlin.Unit.INSTANCE;
        }
        // Only the String read now travels into Submit, so edits made to the name state after the
        // click do not change what is stored.
        pf.a0_2.t(this.scope, null, null, new Submit(graph, name, this.third, null, this.kind), 3);
        return kotlin.Unit.INSTANCE;
    }

    /** The launched part: the store or graph call, then the follow-up (onDone, or closing the editor). */
    static final class Submit extends ve.i implements cf.e_2 {
        final MessageSyncer graph;
        final String name;
        final Object after;
        final int kind;
        int label;

        Submit(MessageSyncer graph, String name, Object after, Continuation continuation, int kind) {
            super(2, continuation);
            this.graph = graph;
            this.name = name;
            this.after = after;
            this.kind = kind;
        }

        @Override
        public final Object h(Object scope, Object continuation) {
            return ((Submit) k(scope, (Continuation) continuation)).n(kotlin.Unit.INSTANCE);
        }

        @Override
        public final Continuation k(Object value, Continuation continuation) {
            return new Submit(this.graph, this.name, this.after, continuation, this.kind);
        }

        @Override
        public final Object n(Object result) {
            switch (this.label) {
                case 0: {
                    kotlin.ResultKt.throwOnFailure(result);
                    // The label is set before the call, so when a suspended call resumes, n enters
                    // case 1 and goes straight to the follow-up without repeating the update.
                    this.label = 1;
                    Object done;
                    if (this.kind == 3) {
                        // SwitchedFunction kind 1 trims the name, cuts it to 40 characters and
                        // picks the colour.
                        done = this.graph.store.update(new SwitchedFunction(1, this.name, CryptoUtil.generateEd25519KeyPair()), this);
                    } else {
                        done = this.graph.setName(this.name, this);
                    }
                    if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return done;
                    }
                    break;
                }
                case 1:
                    // A failed update is rethrown here, so the follow-up never runs after an
                    // error.
                    kotlin.ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            if (this.kind == 3) {
                ((cf.a_2) this.after).a();
            } else {
                ((androidx.compose.runtime.MutableState) this.after).setValue(Boolean.FALSE);
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
