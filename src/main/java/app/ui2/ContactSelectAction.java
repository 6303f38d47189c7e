/*
 * Selection callback for one contact: a() runs CallUiHelpers.performHapticTick2 on the view, then
 * passes the contact's id and the Origin held in the selected state to onSelect.h.
 */
package app.ui2;

import android.view.View;

import co.syvara.kindred.data.Contact;

public final class ContactSelectAction implements cf.a_2 {
    public final View view;
    public final cf.e_2 onSelect;
    public final Contact contact;
    public final t2.x0_2 selected;

    public ContactSelectAction(View view, cf.e_2 onSelect, Contact contact, t2.x0_2 mutableState) {
        this.view = view;
        this.onSelect = onSelect;
        this.contact = contact;
        this.selected = mutableState;
    }

    @Override
    public final Object a() {
        CallUiHelpers.performHapticTick2(view);
        String id = contact.id;
        // The state is read when a() runs, not at construction, so onSelect gets whatever Origin
        // the state holds at the moment of the click.
        app.ui.Origin selectedValue = (app.ui.Origin) selected.getValue();
        onSelect.h(id, selectedValue);
        return pe.y_2.a;
    }
}
