/*
 * Submit handler: a() sets loading to true and clears error, then builds a ContactLoader from the
 * captured values and passes it, together with scope, to pf.a0_2.t.
 */
package app.ui2;

import android.view.View;

import app.actions.MessageSyncer;
import app.sync.InvitePreview;

public final class SubmitFormAction implements cf.a_2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final t2.x0_2 loading;
    public final t2.x0_2 error;
    public final boolean isEnabled;
    public final MessageSyncer viewModel;
    public final InvitePreview picker;
    public final View view;
    public final l1.c_2 listState;
    public final cf.c_2 onDone;
    public final t2.x0_2 draft;
    public final t2.x0_2 status;

    public SubmitFormAction(kotlinx.coroutines.CoroutineScope scope, t2.x0_2 mutableState, t2.x0_2 mutableState2, boolean z, MessageSyncer viewModel, InvitePreview picker, View view, l1.c_2 scrollState, cf.c_2 lambda,
            t2.x0_2 mutableState3, t2.x0_2 mutableState4) {
        this.scope = scope;
        this.loading = mutableState;
        this.error = mutableState2;
        this.isEnabled = z;
        this.viewModel = viewModel;
        this.picker = picker;
        this.view = view;
        this.listState = scrollState;
        this.onDone = lambda;
        this.draft = mutableState3;
        this.status = mutableState4;
    }

    @Override
    public final Object a() {
        Boolean value = Boolean.TRUE;
        t2.x0_2 loading = this.loading;
        // Both states are written before ContactLoader is created, and both are also handed to the
        // task.
        loading.setValue(value);
        t2.x0_2 error = this.error;
        error.setValue(null);
        // listState and onDone are cast to Animatable and Function1 here, so holding any other
        // type throws ClassCastException when a() runs.
        ContactLoader task = new ContactLoader(isEnabled, viewModel, picker, view, (androidx.compose.animation.core.Animatable) listState, (kotlin.jvm.functions.Function1) onDone, draft, status, error, loading);
        pf.a0_2.t(scope, null, null, task, 3);
        return pe.y_2.a;
    }
}
