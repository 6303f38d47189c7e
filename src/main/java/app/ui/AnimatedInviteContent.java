/*
 * Builds the body of an animated-visibility block for an invite: it opens a layout node, then
 * shows either a connection error with a retry button or the invite controls, chosen by the failed
 * flag. The state holders are read during composition, so a change to any of them recomposes this
 * block. The retry, send and toggle actions are remembered in the composer's slots and rebuilt
 * only when what they capture changes. The code panel appears only when the toggle is on and an
 * invite link exists.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.dispatch.ActionDispatcher;
import app.dispatch.StateToggle;
import app.dispatch.SwitchTask;

public final class AnimatedInviteContent implements yd.f_2 {
    public final Palette palette;
    public final Context context;
    /**
     * Boolean state; when true, the error branch takes the place of all invite controls.
     */
    public final t2.x0_2 failedState;
    /**
     * Only handed to the retry action; this block never reads it.
     */
    public final t2.d1_2 retryCounter;
    /**
     * Nullable state; null means the invite is still being prepared, which disables the send
     * button and keeps the code hidden.
     */
    public final t2.x0_2 inviteLinkState;
    public final t2.x0_2 showCodeState;

    public AnimatedInviteContent(Palette palette, Context context, t2.x0_2 failedState, t2.d1_2 retryCounter, t2.x0_2 inviteLinkState, t2.x0_2 showCodeState) {
        this.palette = palette;
        this.context = context;
        this.failedState = failedState;
        this.retryCounter = retryCounter;
        this.inviteLinkState = inviteLinkState;
        this.showCodeState = showCodeState;
    }

    @Override  // yd.f_2
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        k1.x_2 visibilityScope = (k1.x_2)scope;
        t2.r_2 composer = (t2.r_2)composerArg;
        ((Number)changedArg).intValue();
        // The receiver of the visibility scope is checked non-null before any layout work.
        zd.j_2.e(visibilityScope, "$this$AnimatedVisibility");
        t1.r_2 measurePolicy = t1.p_2.a(t1.i.b, f3.c_2.h0, composer, 48);
        int compositeKey = Long.hashCode(composer.T);
        t2.m1_2 localMap = composer.m();
        f3.m_2 modifierCompanion = f3.m_2.a;
        f3.p_2 materialized = f3.a_2.c(modifierCompanion, composer);
        d4.k_2.d.getClass();
        d4.c0_2 nodeFactory = d4.j_2.b;
        // When inserting for the first time, a new node is created from the factory; on later
        // passes the existing node is reused.
        composer.Z();
        if(composer.S) {
            composer.l(nodeFactory);
        }
        else {
            composer.j0();
        }
        t2.b_2.u(measurePolicy, composer, d4.j_2.e);
        t2.b_2.u(localMap, composer, d4.j_2.d);
        d4.i setCompositeKey = d4.j_2.f;
        // The composite key is written only on insert or when the stored key differs, so unchanged
        // recompositions skip the update.
        if(composer.S || !zd.j_2.a(composer.L(), compositeKey)) {
            a3.c_2.t(compositeKey, composer, compositeKey, setCompositeKey);
        }
        t2.b_2.u(materialized, composer, d4.j_2.c);
        t2.t0_2 empty = t2.n_2.a;
        if(((Boolean)this.failedState.getValue()).booleanValue()) {
            // The two branches use different group keys, so their remembered actions stay in
            // separate slots when the failed flag flips.
            composer.W(-1905401780);
            q2.h2_2.b("Couldn\'t reach Kindred. Check your connection.", null, this.palette.ember, 0L, 0L, new z4.k_2(3), 0L, 0, false, 0, 0, TextStyles.body, composer, 6, 12582912, 130042);
            t1.c_2.b(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 14), composer);
            Object retryAction = composer.L();
            // The retry action captures nothing that changes, so it is built once and then read
            // back from the slot.
            if(retryAction == empty) {
                retryAction = new SwitchTask(13, this.retryCounter);
                composer.g0(retryAction);
            }
            ChatUi.renderButton("Try again", ((yd.a_2)retryAction), androidx.compose.foundation.layout.c_2.a, false, composer, 438, 24);
            composer.q(false);
        }
        else {
            composer.W(-1905002531);
            t2.o2 inviteLink = this.inviteLinkState;
            String s = inviteLink.getValue() == null ? "Preparing your invite…" : "Send an invite";
            boolean hasLink = inviteLink.getValue() != null;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            Context context = this.context;
            boolean contextChanged = composer.i(context);
            Object sendAction = composer.L();
            // Rebuilt when the context changes because the action captures it; the link holder is
            // the same object on every pass, so it is not a key.
            if(contextChanged || sendAction == empty) {
                sendAction = new ActionDispatcher(8, context, inviteLink);
                composer.g0(sendAction);
            }
            ChatUi.renderButton(s, ((yd.a_2)sendAction), fillWidth, hasLink, composer, 384, 16);
            t1.c_2.b(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 6), composer);
            String s1 = ((Boolean)this.showCodeState.getValue()).booleanValue() ? "Hide the code" : "Together? Show a code instead";
            Object toggleAction = composer.L();
            if(toggleAction == empty) {
                toggleAction = new StateToggle(this.showCodeState, 11);
                composer.g0(toggleAction);
            }
            ChatUi.ClickableLabel(s1, ((yd.a_2)toggleAction), null, this.palette.moss, composer, 48, 4);
            // Both conditions are needed: turning the toggle on while the link is still null shows
            // nothing until the link arrives.
            boolean showCode = ((Boolean)this.showCodeState.getValue()).booleanValue() && inviteLink.getValue() != null;
            k1.m0_2 fadeIn = k1.h0_2.b(l1.d_2.n(400, 6, null), 2);
            // Enter pairs a 400 tween with a spring (0.88, 260) transition; exit pairs a shorter
            // 200 tween with the same spring settings.
            androidx.compose.animation.b_2.c(showCode, null, fadeIn.a(k1.h0_2.a(l1.d_2.m(0.88f, 260.0f, null, 4), 14)), k1.h0_2.c(l1.d_2.n(200, 6, null), 2).a(k1.h0_2.d(l1.d_2.m(0.88f, 260.0f, null, 4), 14)), null, b3.k_2.d(1933705214, new InviteCodeContent(1, this.palette, inviteLink), composer), composer, 1572870, 18);
            t1.c_2.b(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 16), composer);
            q2.h2_2.b("Waiting for them to join…", null, this.palette.bark, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.caption, composer, 6, 12582912, 131066);
            composer.q(false);
        }
        // Closes the layout node opened before the branches; both branches close only their own
        // group first.
        composer.q(true);
        return ld.y_2.a;
    }
}
