/*
 * Builds AppState edits for one contact. Mode 0 renames the contact by handing text to
 * ContactAction mode 0. Any other mode upserts a new outgoing message carrying text with status
 * Sending.
 */
package app.actions;

import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Message;

import app.state.MessageStatus;

public final class ContactUpdate implements cf.c_2 {
    public final int mode;
    public final String contactId;
    public final String text;

    public ContactUpdate(int i2, String str, String str2) {
        this.mode = i2;
        this.contactId = str;
        this.text = str2;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.mode) {
            case 0: {
                AppState s = (AppState) obj;
                df.j_2.e(s, "s");
                String str = this.text;
                return s.updateContact(this.contactId, new ContactAction(0, str));
            }
            default: {
                AppState s2 = (AppState) obj;
                // The time is read when b runs, not when the action is built.
                long currentTimeMillis = System.currentTimeMillis();
                return s2.upsertMessage(new Message(this.contactId, this.text, true, currentTimeMillis, MessageStatus.Sending, 0L, 0L, 0, 0, 0.0f, 0L, null, null, null, null, 0, null, 2097120));
            }
        }
    }
}
