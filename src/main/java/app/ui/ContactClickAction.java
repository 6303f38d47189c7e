/*
 * Click handler that plays a tap haptic on the stored view and then passes the stored contact to
 * the selection callback.
 */
package app.ui;

import android.view.View;

import co.syvara.kindred.data.Contact;

public final class ContactClickAction implements yd.a_2 {

    public final View view;
    public final yd.c_2 onSelect;
    public final Contact contact;

    public ContactClickAction(View view, yd.c_2 onSelect, Contact contact) {
        this.view = view;
        this.onSelect = onSelect;
        this.contact = contact;
    }

    @Override
    public final Object a() {
        // The haptic runs before the callback, so it has already fired even if onSelect throws.
        ChatUi.performTapHaptic(this.view);
        this.onSelect.b(this.contact);
        return ld.y_2.a;
    }
}
