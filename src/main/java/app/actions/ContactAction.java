/*
 * Applies one of fourteen branches chosen by mode, all driven by the same string value: renaming
 * or removing a contact, rebuilding the identity from value, writing a preference, failing or
 * dropping a message, and setting semantics properties on a UI node. The state branches return an
 * AppState built with copy or the update helpers, the semantics branches return Unit, and the
 * preferences branch returns null.
 */
package app.actions;

import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Contact;
import co.syvara.kindred.data.Identity;
import co.syvara.kindred.data.Message;

import app.state.MessageStatus;
import app.prefs.PrefsStore;
import app.ui.RetryPolicy;

import java.util.ArrayList;

public final class ContactAction implements cf.c_2 {
    public final int mode;
    public final String value;

    public ContactAction(int i2, String str) {
        this.mode = i2;
        this.value = str;
    }

    @Override
    public final Object b(Object obj) {
        // identity stays null, so case 1 passes null when the state has no identity.
        Identity identity = null;
        String name = null;
        kotlin.Unit unit = pe.y_2.a;
        String str = this.value;
        switch (this.mode) {
            case 0: {
                Contact it = (Contact) obj;
                df.j_2.e(it, "it");
                // trimmed, cut to 40 characters, blank names are dropped
                if (str != null && (str = mf.k_2.K(str).toString()) != null) {
                    str = mf.k_2.J(40, str);
                    if (!mf.k_2.x(str)) {
                        name = str;
                    }
                }
                return Contact.copy(it, null, 0, null, 0L, 0L, null, 0L, name, false, false, 0.0f, 253951);
            }
            case 1: {
                AppState s = (AppState) obj;
                df.j_2.e(s, "s");
                Identity identity2 = s.identity;
                return AppState.copy$default(s, identity2 != null ? Identity.copy(identity2, str, false, 30) : identity, null, null, null, null, 62);
            }
            case 2: {
                AppState s2 = (AppState) obj;
                df.j_2.e(s2, "s");
                // Removes the contact and, in the second pass, every message whose contactId
                // df.j_2.a pairs with value, so its messages go with it; with no match both lists
                // are rebuilt with the same elements.
                Iterable contacts = (Iterable) s2.contacts;
                ArrayList keptContacts = new ArrayList<>();
                for (Object element : contacts) {
                    if (!df.j_2.a(((Contact) element).id, str)) {
                        keptContacts.add(element);
                    }
                }
                Iterable messages = (Iterable) s2.messages;
                ArrayList keptMessages = new ArrayList<>();
                for (Object element : messages) {
                    if (!df.j_2.a(((Message) element).contactId, str)) {
                        keptMessages.add(element);
                    }
                }
                return AppState.copy$default(s2, null, keptContacts, keptMessages, null, null, 57);
            }
            case 3: {
                // The preference is written twice, under PrefsStore.valueKey on the receiver and
                // again through PrefsStore.putValue; null is returned instead of Unit.
                e6.b_2 preferences = (e6.b_2) obj;
                preferences.d(PrefsStore.valueKey, str);
                PrefsStore.putValue(preferences, str);
                return null;
            }
            case 4: {
                AppState s = (AppState) obj;
                df.j_2.e(s, "s");
                return s.updateContact(str, new RetryPolicy(22));
            }
            case 5: {
                AppState s3 = (AppState) obj;
                df.j_2.e(s3, "s");
                // If no message has that id the state comes back as it was; otherwise the found
                // message is copied with status Failed and upserted.
                Message mes = s3.findMessage(str);
                return mes != null
                        ? s3.upsertMessage(Message.copy$default(mes, MessageStatus.Failed, 0L, false, null, null, null, 0, null, null,
                        4194287)) : s3;
            }
            case 6: {
                AppState s4 = (AppState) obj;
                // Drops the message with that id; unlike cases 1 and 2, s is not checked with
                // df.j_2.e first.
                Iterable messages = (Iterable) s4.messages;
                ArrayList keptMessages = new ArrayList<>();
                for (Object element : messages) {
                    if (!df.j_2.a(((Message) element).id, str)) {
                        keptMessages.add(element);
                    }
                }
                return AppState.copy$default(s4, null, null, keptMessages, null, null, 59);
            }
            case 7:
                return ((AppState) obj).updateMessage(str, new RetryPolicy(23));
            case 8: {
                l4.k_2 semantics = (l4.k_2) obj;
                df.j_2.e(semantics, "$this$semantics");
                l4.u_2.b(semantics, str);
                return unit;
            }
            case 9: {
                // Cases 9 and 11 are identical: value is set on the node, then l4.u_2.c is given
                // 5.
                l4.k_2 semantics = (l4.k_2) obj;
                l4.u_2.b(semantics, str);
                l4.u_2.c(semantics, 5);
                return unit;
            }
            case 10: {
                l4.k_2 semantics = (l4.k_2) obj;
                l4.u_2.b(semantics, str);
                return unit;
            }
            case 11: {
                l4.k_2 semantics = (l4.k_2) obj;
                l4.u_2.b(semantics, str);
                l4.u_2.c(semantics, 5);
                return unit;
            }
            case 12: {
                // Sets value through l4.s_2.d and a 0.0f float through l4.s_2.s.
                l4.k_2 semantics = (l4.k_2) obj;
                l4.s_2.d.a(semantics, str);
                l4.s_2.s.a(semantics, Float.valueOf(0.0f));
                return unit;
            }
            default: {
                // Any mode above 12 lands here.
                l4.k_2 semantics = (l4.k_2) obj;
                l4.s_2.j.a(semantics, new l4.e_2());
                l4.s_2.d.a(semantics, str);
                return unit;
            }
        }
    }

    /**
     * Fixes mode 3, so b writes value to preferences; the store argument is not kept.
     */
    public ContactAction(PrefsStore store, String str) {
        this.mode = 3;
        this.value = str;
    }
}
