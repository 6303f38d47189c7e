/*
 * Draws the content of one contact card inside a constraints-aware box. e scales a fill modifier
 * from the box, then layers graphics and placement callbacks onto it, applies a press alpha, and
 * makes it clickable with separate click and long-click actions. Each callback object is kept in a
 * composer slot and rebuilt only when its inputs change. The result is handed to
 * ChatUi.drawContactCard along with the palette chosen for the contact and the send, bubble,
 * progress and failure values supplied by the list row.
 */
package app.ui;

import android.view.View;

import app.dispatch.ActionCallback;
import app.model.TurnState;
import app.model.UploadState;
import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Contact;

public final class ContactOptionsContent implements yd.f_2 {
    public final Contact contact;
    public final TurnState sendState;
    public final MessageBubbleState pendingState;
    public final MessageBubbleState readState;
    public final AppState appState;
    public final t2.o2 unseenCountState;
    public final r1.k_2 onOpenChat;
    public final View view;
    public final yd.c_2 onDismiss;
    public final yd.e_2 onOptionsClick;
    public final Float progress;
    public final UploadState uploadState;
    public final t2.x0_2 optionsVisible;

    public ContactOptionsContent(Contact contact, TurnState sendState, MessageBubbleState pendingState, MessageBubbleState readState, AppState appState, t2.o2 unseenCountState, r1.k_2 onOpenChat, View view, yd.c_2 onDismiss, yd.e_2 onOptionsClick, Float progress, UploadState uploadState, t2.x0_2 optionsVisible) {
        this.contact = contact;
        this.sendState = sendState;
        this.pendingState = pendingState;
        this.readState = readState;
        this.appState = appState;
        this.unseenCountState = unseenCountState;
        this.onOpenChat = onOpenChat;
        this.view = view;
        this.onDismiss = onDismiss;
        this.onOptionsClick = onOptionsClick;
        this.progress = progress;
        this.uploadState = uploadState;
        this.optionsVisible = optionsVisible;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        t1.o_2 boxScope = (t1.o_2) scope;
        t2.r_2 composer = (t2.r_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        zd.j_2.e(boxScope, "$this$BoxWithConstraints");
        // If the caller gave no change bits for the scope, the composer is asked, and 4 or 2 is
        // ORed in before the skip test below.
        if ((intValue & 6) == 0) {
            intValue |= composer.g(boxScope) ? 4 : 2;
        }
        if (composer.O(intValue & 1, (intValue & 19) != 18)) {
            Signature defaultSignature = Signature.DEFAULT;
            AppState appState = this.appState;
            Contact contact = this.contact;
            // The palette depends on both appState and the contact, so it is recomputed on every
            // pass that reaches this branch.
            Signature signature = ChatUi.contactPalette(appState, contact);
            // The fill modifier is sized to boxScope.a() multiplied by 1.18; for example, 200
            // becomes 236.
            f3.p_2 sized = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, boxScope.a() * 1.18f);
            t2.o2 unseenCountState = this.unseenCountState;
            boolean unseenChanged = composer.g(unseenCountState);
            Object rememberedLayer = composer.L();
            t2.t0_2 empty = t2.n_2.a;
            // The layer callback is rebuilt when composer.g reports a different unseenCountState,
            // or when the slot is still empty. This keeps the ActionCallback bound to the current
            // state object.
            if (unseenChanged || rememberedLayer == empty) {
                rememberedLayer = new ActionCallback(3, unseenCountState);
                composer.g0(rememberedLayer);
            }
            f3.p_2 layered = androidx.compose.ui.graphics.a_2.a(sized, (yd.c_2) rememberedLayer);
            Object rememberedPlacement = composer.L();
            t2.x0_2 optionsVisible = this.optionsVisible;
            if (rememberedPlacement == empty) {
                // This placement ActionCallback is built only when the slot is empty, and it
                // captures the optionsVisible holder that the list row remembered.
                rememberedPlacement = new ActionCallback(4, optionsVisible);
                composer.g0(rememberedPlacement);
            }
            r1.k_2 interactionSource = this.onOpenChat;
            // The onOpenChat field serves as the interaction source for the 0.97 press alpha and
            // for the clickable below, so both react to the same presses.
            f3.p_2 withPressAlpha = ChatUi.withPressAlpha(androidx.compose.ui.layout.a_2.d(layered, (yd.c_2) rememberedPlacement), interactionSource, 0.97f);
            String s = "Open " + contact.displayName();
            l4.h_2 role = new l4.h_2(0);
            View view = this.view;
            boolean viewChanged = composer.i(view);
            yd.c_2 onDismiss = this.onDismiss;
            // The checks are combined with | rather than ||, so every composer query runs on each
            // pass; stopping early would skip some of them and change the sequence of composer
            // calls.
            boolean changed = viewChanged | composer.g(onDismiss) | composer.g(contact);
            Object rememberedClick = composer.L();
            if (changed || rememberedClick == empty) {
                rememberedClick = new ContactClickAction(view, onDismiss, contact);
                composer.g0(rememberedClick);
            }
            yd.a_2 onClick = (yd.a_2) rememberedClick;
            // The view is checked again for the long-click action, because each remembered
            // callback needs its own full set of composer queries.
            boolean viewChangedAgain = composer.i(view);
            yd.e_2 onOptionsClick = this.onOptionsClick;
            boolean optionsChanged = viewChangedAgain | composer.g(onOptionsClick) | composer.g(contact);
            Object rememberedLongClick = composer.L();
            if (optionsChanged || rememberedLongClick == empty) {
                // The long-click action also receives optionsVisible, the same holder used by the
                // placement callback above.
                rememberedLongClick = new ContactSendAction(view, onOptionsClick, contact, optionsVisible);
                composer.g0(rememberedLongClick);
            }
            yd.a_2 onLongClick = (yd.a_2) rememberedLongClick;
            // The text "Open " followed by the display name and the text "Options" are passed
            // together with both actions and the shared interaction source.
            f3.p_2 clickable = androidx.compose.foundation.a_2.f(withPressAlpha, interactionSource, s, role, "Options", onClick, onLongClick, 388);
            // Only a Failed upload marks the card as failed; None, Uploading and Unseen all pass
            // false.
            boolean failed = this.uploadState == UploadState.Failed;
            ChatUi.drawContactCard(contact, this.sendState, this.pendingState, this.readState, signature, clickable, 0.0f, 0.0f, this.progress, failed, composer, 0, 192);
        } else {
            composer.R();
        }
        return ld.y_2.a;
    }
}
