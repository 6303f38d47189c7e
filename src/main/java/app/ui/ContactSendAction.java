/*
 * Click handler that plays a haptic click, then sends the contact's id together with the current
 * SendSelection from the state holder.
 */
package app.ui;

import android.view.View;

import co.syvara.kindred.data.Contact;

public final class ContactSendAction implements yd.a_2 {

    public final View view;
    public final yd.e_2 onSend;
    public final Contact contact;
    public final t2.x0_2 selectionState;

    public ContactSendAction(View view, yd.e_2 onSend, Contact contact, t2.x0_2 selectionState) {
        this.view = view;
        this.onSend = onSend;
        this.contact = contact;
        this.selectionState = selectionState;
    }

    @Override
    public final Object a() {
        ChatUi.performHapticClick(this.view);
        String id = this.contact.id;
        // The selection is read at click time rather than at construction, so the latest value in
        // selectionState is the one sent.
        SendSelection selection = (SendSelection) this.selectionState.getValue();
        this.onSend.f(id, selection);
        return ld.y_2.a;
    }
}
