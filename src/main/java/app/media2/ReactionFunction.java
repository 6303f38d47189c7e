/*
 * Two app-state lambdas selected by _id. Case 0 derives a base64 value from the chain bytes with
 * HKDF-SHA256 and stores it, together with target plus one, on the contact whose id is value. Any
 * other id appends the caller's emoji reaction to every message whose id is value.
 */
package app.media2;

import crypto.CryptoUtil;

import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Contact;
import co.syvara.kindred.data.Message;
import co.syvara.kindred.data.Reaction;

import md.CollectionUtils;
import md.ListUtils;

import yd.ComposeFunction1;

import zd.FloatParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public final class ReactionFunction implements ComposeFunction1 {
    public final int _id;
    public final String value;
    public final Serializable source;
    public final long target;

    public ReactionFunction(String str, Serializable serializable, long j, int i) {
        this._id = i;
        this.value = str;
        this.source = serializable;
        this.target = j;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this._id) {
            case 0: {
                byte[] bArr = (byte[]) this.source;
                AppState state = (AppState) obj;
                FloatParser.checkNotNullParameter(state, "s");
                // The contact must exist, because checkNotNull throws when findContact finds
                // nothing.
                Contact contact = state.findContact(this.value);
                FloatParser.checkNotNull(contact);
                CryptoUtil cryptoUtil = CryptoUtil.INSTANCE;
                FloatParser.checkNotNullParameter(bArr, "chain");
                // The derivation uses a fixed label and CryptoUtil.EMPTY as its other inputs. The
                // counter slot gets target+1, so 4 becomes 5, and Long.MAX_VALUE wraps to
                // Long.MIN_VALUE.
                return state.withContact(Contact.copy(contact, null, 0, null, 0L, 0L, CryptoUtil.encodeBase64(CryptoUtil.hkdfSha256(bArr, "kindred/1/ck", CryptoUtil.EMPTY)), this.target + 1L, null, false, false, 0.0f, 127999));
            }
            default: {
                String emoji = (String) this.source;
                AppState state = (AppState) obj;
                FloatParser.checkNotNullParameter(state, "s");
                Iterable iterable = (Iterable) state.messages;
                ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                for (Message message : (Iterable<Message>) iterable) {
                    // The reaction is added to a new list with ListUtils.plus, so calling this
                    // again with the same emoji adds a second entry. A negative target is clamped
                    // to 0, so -7 gives 0 while 12 stays 12.
                    if (FloatParser.areEqual(message.id, this.value)) {
                        message = Message.copy(message, null, 0L, false, null, null, null, 0, null, ListUtils.plus((Collection) message.reactions,
                                new Reaction(Math.max(0L, this.target), emoji, true)), 1048575);
                    }
                    list.add(message);
                }
                return AppState.copy(state, null, null, list, null, null, 59);
            }
        }
    }
}
