/*
 * Fills a lazy grid from a captured contact list. b receives the grid scope and registers one item
 * per contact. The list and all the screen values captured here go to a single ContactListItem,
 * which the grid calls for each index it shows; nothing is drawn in this class.
 */
package app.ui2;

import android.view.View;

import androidx.compose.foundation.lazy.grid.LazyGridScope;

import app.actions.MessageSyncer;
import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Contact;

import java.util.ArrayList;

/**
 * LazyVerticalGrid content chosen by kind (an app lambda R8 merged; missing from the tree). Kind 0
 * is CallUiHelpers.contactsList's: one item per contact, keyed by its id, drawn by ContactListItem.
 */
public final class ContactsListContent implements cf.c_2 {
    public final ArrayList list;
    public final AppState state;
    public final MessageSyncer sync;
    public final String lastSync;
    public final t2.x0_2 fresh;
    public final t2.x0_2 historyRequested;
    public final View view;
    public final cf.c_2 onMenu;
    public final cf.e_2 onOpen;
    public final int kind;

    public ContactsListContent(ArrayList list, AppState state, MessageSyncer sync, String lastSync, t2.x0_2 fresh,
            t2.x0_2 historyRequested, View view, cf.c_2 onMenu, cf.e_2 onOpen, int kind) {
        this.list = list;
        this.state = state;
        this.sync = sync;
        this.lastSync = lastSync;
        this.fresh = fresh;
        this.historyRequested = historyRequested;
        this.view = view;
        this.onMenu = onMenu;
        this.onOpen = onOpen;
        this.kind = kind;
    }

    @Override
    public final Object b(Object scope) {
        switch (this.kind) {
            case 0: {
                // The item count is the list's size when b runs, so an empty list adds no items.
                // Each key is the contact's id, which must be unique, because the grid rejects a
                // repeated key.
                ArrayList contacts = this.list;
                ((LazyGridScope) scope).items(contacts.size(), index -> ((Contact) contacts.get((Integer) index)).id, null, null,
                        new ContactListItem(contacts, state, sync, lastSync, fresh, historyRequested, view, onMenu, onOpen));
                return pe.y_2.a;
            }
            default:
                throw new IllegalStateException("ContactsListContent kind " + this.kind);
        }
    }
}
