/*
 * Animated-content body that switches on a boolean: true shows ConnectScreen for the current
 * invite link, false shows the name step. Each branch opens its own composer group and caches its
 * callbacks in composer slots: a slot reading the marker t2.n_2.a gets a new object stored with
 * g0.
 */
package app.ui2;

import app.actions.MessageSyncer;
import app.callbacks.ArgIgnoringAction;
import app.ui.StateWriter;

public final class ScanAnimatedContent implements cf.g_2 {
    public final MessageSyncer viewModel;
    public final cf.a_2 onClick;
    public final t2.x0_2 inviteLink;
    public final t2.x0_2 pendingState;

    public ScanAnimatedContent(MessageSyncer messageSyncer, cf.a_2 action, t2.x0_2 inviteLink, t2.x0_2 pendingState) {
        this.viewModel = messageSyncer;
        this.onClick = action;
        this.inviteLink = inviteLink;
        this.pendingState = pendingState;
    }

    @Override
    public final Object j(Object scopeArg, Object showArg, Object composerArg, Object changedArg) {
        k1.l_2 contentScope = (k1.l_2) scopeArg;
        boolean showConnect = (Boolean) showArg;
        t2.r_2 composer = (t2.r_2) composerArg;
        ((Integer) changedArg).getClass();
        df.j_2.e(contentScope, "$this$AnimatedContent");
        MessageSyncer messageSyncer = viewModel;
        cf.a_2 action = onClick;
        t2.x0_2 pending = pendingState;
        t2.t0_2 empty = t2.n_2.a;
        if (showConnect) {
            composer.W(-2134512541);
            String link = (String) inviteLink.getValue();
            boolean actionChanged = composer.g(action);
            Object rememberedResult = composer.L();
            // The result callback is rebuilt when the action changes as well as when the slot is
            // empty, so it follows the current action.
            if (actionChanged || rememberedResult == empty) {
                rememberedResult = new ArgIgnoringAction(action, 3);
                composer.g0(rememberedResult);
            }
            cf.c_2 onResult = (cf.c_2) rememberedResult;
            Object rememberedDismiss = composer.L();
            // The dismiss writer does not depend on the action, so it is only created when its
            // slot is empty.
            if (rememberedDismiss == empty) {
                rememberedDismiss = new StateWriter(pending, 14);
                composer.g0(rememberedDismiss);
            }
            ScreenActionsKt.ConnectScreen(messageSyncer, link, true, onResult, (cf.a_2) rememberedDismiss, null, composer, 24968, 32);
            composer.q(false);
        } else {
            composer.W(-2134386557);
            Object rememberedNext = composer.L();
            if (rememberedNext == empty) {
                // Writers tagged 14 and 15 both target the pending state; which one is wired
                // depends on the branch shown.
                rememberedNext = new StateWriter(pending, 15);
                composer.g0(rememberedNext);
            }
            ScreenActionsKt.showNameStep(messageSyncer, (cf.a_2) rememberedNext, action, composer, 56);
            composer.q(false);
        }
        return pe.y_2.a;
    }
}
