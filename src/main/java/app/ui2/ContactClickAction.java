/*
 * Click callback for one contact: a() runs ScreenActionsKt.performConfirmHaptic on the stored
 * view, then passes the stored Contact to onClick.b and returns pe.y_2.a.
 */
package app.ui2;

import android.view.View;

import co.syvara.kindred.data.Contact;

public final class ContactClickAction implements cf.a_2 {
    public final View view;
    public final cf.c_2 onClick;
    public final Contact contact;

    public ContactClickAction(View view, cf.c_2 onClick, Contact contact) {
        this.view = view;
        this.onClick = onClick;
        this.contact = contact;
    }

    @Override
    public final Object a() {
        ScreenActionsKt.performConfirmHaptic(view);
        onClick.b(contact);
        return pe.y_2.a;
    }
}
