/*
 * Two state-update lambdas chosen by _id. Case 0 rebuilds a contact from an entry's name and color
 * and a photo flag. Any other id updates one message's flag in the app state through a
 * MessageFlagUpdate.
 */
package app.media2;

import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Contact;
import co.syvara.kindred.messaging.Entry;

import app.export.MessageFlagUpdate;

import he.StringsKt;

import yd.ComposeFunction1;

import zd.FloatParser;

public final class ContactFunction implements ComposeFunction1 {
    public final int _id;
    public final Object source;
    public final boolean flag;

    public ContactFunction(int id, Object obj, boolean z) {
        this._id = id;
        this.source = obj;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this._id) {
            case 0: {
                Entry entry = (Entry) this.source;
                Contact contact = (Contact) obj;
                FloatParser.checkNotNullParameter(contact, "it");
                // trimmed name, at most 40 characters
                String name = StringsKt.take(40, StringsKt.trim(entry.name).toString());
                // A name that is blank after trimming keeps the old contact name, so "   " leaves
                // it unchanged. The color goes through floorMod 4, so -1 becomes 3 and 6 becomes
                // 2. The photo value stays true once set and also turns true when flag is set.
                return Contact.copy(
                        contact,
                        StringsKt.isBlank(name) ? contact.name : name,
                        Math.floorMod(entry.color, 4),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        contact.photo || this.flag,
                        false,
                        0.0f,
                        114681);
            }
            default: {
                String str = (String) this.source;
                AppState state = (AppState) obj;
                FloatParser.checkNotNullParameter(state, "s");
                // The message is chosen by the string in source, and the flag goes in as the
                // update's second argument after 0.
                return state.updateMessage(str, new MessageFlagUpdate(0, this.flag));
            }
        }
    }
}
