/*
 * Bundles a navigation object, app state, four callbacks and a contact key so that a two-argument
 * composable function object can call ChatUi.contactsScreen with them. Its f method casts the
 * composer and always returns the shared unit value ld.y_2.a.
 */
package app.ui;

import co.syvara.kindred.data.AppState;
import sync.InviteSyncWorker;

public final class ContactScreenHost implements yd.e_2 {
    public final InviteSyncWorker nav;
    public final AppState state;
    public final yd.e_2 onDismiss;
    public final yd.a_2 onRemove;
    public final yd.a_2 onRename;
    public final yd.a_2 onSend;
    public final String contactKey;

    public ContactScreenHost(InviteSyncWorker nav, AppState state, yd.e_2 onDismiss, yd.a_2 onRemove, yd.a_2 onRename, yd.a_2 onSend, String contactKey, int mask) {
        this.nav = nav;
        this.state = state;
        this.onDismiss = onDismiss;
        this.onRemove = onRemove;
        this.onRename = onRename;
        this.onSend = onSend;
        this.contactKey = contactKey;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        // The incoming changed argument is only cast to Integer; the flags actually passed on to
        // contactsScreen come from t2.b_2.x instead.
        t2.r_2 composer = (t2.r_2) composerObj;
        ((Integer) changedObj).getClass();
        int x = t2.b_2.x(224713);
        ChatUi.contactsScreen(this.nav, this.state, this.onDismiss, this.onRemove, this.onRename, this.onSend, this.contactKey, composer, x);
        return ld.y_2.a;
    }
}
