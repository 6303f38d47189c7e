/*
 * Provides the content block for an AnimatedVisibility, and it shows one of two invite layouts. If
 * inviteCode holds a String, the block shows that text followed by a Try again button. If not, the
 * block shows a send button whose label and enabled flag depend on whether sendEnabled holds a
 * value. It also shows a toggle button, and a nested animated area holds InviteCodeLambda. Click
 * objects are kept in composer slots and are rebuilt only when the slot holds the t2.n_2.a marker,
 * or when a checked input changes.
 */
package app.ui2;

import android.content.Context;
import androidx.compose.foundation.layout.FillElement;
import lambdas.SelectItemLambda;
import app.ui.TaskAction;
import app.ui.StateWriter;

public final class InviteAnimatedContent implements cf.f_2 {
    public final Palette state;
    public final Context context;
    public final t2.x0_2 inviteCode;
    public final t2.d1_2 onTryAgain;
    public final t2.x0_2 sendEnabled;
    public final t2.x0_2 showCodeToggle;

    public InviteAnimatedContent(Palette palette, Context context, t2.x0_2 inviteCode, t2.d1_2 onTryAgain, t2.x0_2 sendEnabled, t2.x0_2 showCodeToggle) {
        this.state = palette;
        this.context = context;
        this.inviteCode = inviteCode;
        this.onTryAgain = onTryAgain;
        this.sendEnabled = sendEnabled;
        this.showCodeToggle = showCodeToggle;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        k1.x_2 animatedVisibility = (k1.x_2) obj;
        t2.r_2 composer = (t2.r_2) obj2;
        ((Integer) obj3).intValue();
        df.j_2.e(animatedVisibility, "$this$AnimatedVisibility");
        f3.f_2 alignment = f3.c_2.i0;
        t1.r_2 maker = t1.p_2.a(t1.i.b, alignment, composer, 48);
        int identity = Long.hashCode(composer.T);
        t2.m1_2 map = composer.m();
        f3.m_2 modifierCompanion = f3.m_2.a;
        f3.p_2 wrapped = f3.a_2.c(modifierCompanion, composer);
        d4.b0_2 constructor = d4.i.b;
        composer.Z();
        if (composer.S) {
            composer.l(constructor);
        } else {
            composer.j0();
        }
        t2.b_2.u(d4.i.e, maker, composer);
        t2.b_2.u(d4.i.d, map, composer);
        d4.h_2 keySetter = d4.i.f;
        // The identity key goes through a3.c_2.s in two cases: when composer.S is true, or when
        // the stored value no longer equals identity.
        if (composer.S || !df.j_2.a(composer.L(), identity)) {
            a3.c_2.s(identity, composer, identity, keySetter);
        }
        t2.b_2.u(d4.i.c, wrapped, composer);
        String invite = (String) this.inviteCode.getValue();
        Palette inviteState = this.state;
        t2.t0_2 empty = t2.n_2.a;
        // A non-null invite always takes the first branch, even when the send and toggle holders
        // are also set.
        if (invite != null) {
            composer.W(-1905353451);
            o4.n0_2 textStyle = TextStyles.body;
            // The invite text uses TextStyles.body, inviteState.ink and z4.k_2(3). All other text
            // parameters are left at the values shown.
            q2.h2_2.b(invite, null, inviteState.ink, 0L, 0L, new z4.k_2(3), 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 130042);
            t1.c_2.b(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 14), composer);
            Object obj4 = composer.L();
            if (obj4 == empty) {
                // The TaskAction wraps onTryAgain and is built only the first time this slot is
                // empty. Later compositions reuse that first object.
                obj4 = new TaskAction(19, this.onTryAgain);
                composer.g0(obj4);
            }
            ScreenActionsKt.textButton("Try again", (cf.a_2) obj4, androidx.compose.foundation.layout.c_2.a, false, composer, 438, 24);
            composer.q(false);
        } else {
            composer.W(-1904997819);
            t2.x0_2 sendEnabled = this.sendEnabled;
            // sendEnabled holds a String. While it is null, the label is Preparing your invite…
            // and z2 is false. Once it has a value, the label becomes Send an invite and z2
            // becomes true.
            String string = (String) sendEnabled.getValue() == null ? "Preparing your invite…" : "Send an invite";
            boolean z2 = (String) sendEnabled.getValue() != null;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            Context context = this.context;
            boolean changedInstance = composer.i(context);
            Object obj5 = composer.L();
            // SelectItemLambda is rebuilt when the context check reports a change or the slot is
            // still empty. This keeps the click tied to the current context.
            if (changedInstance || obj5 == empty) {
                obj5 = new SelectItemLambda(14, context, sendEnabled);
                composer.g0(obj5);
            }
            ScreenActionsKt.textButton(string, (cf.a_2) obj5, fillWidth, z2, composer, 384, 16);
            t1.c_2.b(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 6), composer);
            t2.x0_2 showCodeToggle = this.showCodeToggle;
            // The label follows the toggle; the StateWriter below is created once and flips the
            // same holder.
            String string2 = ((Boolean) showCodeToggle.getValue()).booleanValue() ? "Hide the code" : "Together? Show a code instead";
            Object obj6 = composer.L();
            if (obj6 == empty) {
                obj6 = new StateWriter(showCodeToggle, 12);
                composer.g0(obj6);
            }
            // This button uses inviteState.bark and a null modifier, unlike the send button, which
            // uses fillWidth.
            ScreenActionsKt.LabeledButton(string2, (cf.a_2) obj6, null, inviteState.bark, composer, 48, 4);
            // The code panel needs two things: the toggle must be on, and sendEnabled must be
            // non-null. Turning the toggle on while the invite is still preparing changes only the
            // label.
            boolean visible = ((Boolean) showCodeToggle.getValue()).booleanValue() && (String) sendEnabled.getValue() != null;
            // Enter combines the 400 spec with the l1.d_2.m(0.88F, 260.0F) spec, and exit combines
            // the 200 spec with the same second spec.
            k1.n0_2 fadeIn = k1.i0_2.b(l1.d_2.n(400, 6, null), 2);
            l1.s_2 defaultSpec = l1.x_2.a;
            androidx.compose.animation.b_2.c(visible, null, fadeIn.a(k1.i0_2.a(l1.d_2.m(0.88F, 260.0F, null, 4), 14)),
                    k1.i0_2.c(l1.d_2.n(200, 6, null), 2).a(k1.i0_2.d(l1.d_2.m(0.88F, 260.0F, null, 4), 14)), null,
                    b3.k_2.d(1933705214, new InviteCodeLambda(inviteState, sendEnabled, 0), composer), composer, 1572870, 18);
            composer.q(false);
        }
        // Each branch closes its W group with q(false), and only after that does this q(true) run,
        // once per call.
        composer.q(true);
        return pe.y_2.a;
    }
}
