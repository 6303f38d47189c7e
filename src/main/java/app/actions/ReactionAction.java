/*
 * Per-mode AppState edit. Mode 0 adds a local reaction to one message. The other mode replaces two
 * contact fields with a value derived from chain bytes and with timestamp + 1. emoji holds the
 * message id in mode 0 and the contact id otherwise. chain holds the reaction text in mode 0 and
 * the byte chain otherwise.
 */
package app.actions;

import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Contact;
import co.syvara.kindred.data.Message;
import co.syvara.kindred.data.Reaction;

import crypto.CryptoUtil;

import java.io.Serializable;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;

public final class ReactionAction implements cf.c_2 {
    public final int mode;
    public final String emoji;
    public final Serializable chain;
    public final long timestamp;

    public ReactionAction(String str, Serializable serializable, long j, int i2) {
        this.mode = i2;
        this.emoji = str;
        this.chain = serializable;
        this.timestamp = j;
    }

    @Override
    public final Object b(Object obj) {
        String str = this.emoji;
        Serializable serializable = this.chain;
        long time = this.timestamp;
        switch (this.mode) {
            case 0: {
                String reactionText = (String) serializable;
                AppState s = (AppState) obj;
                df.j_2.e(s, "s");
                Iterable messages = (Iterable) s.messages;
                ArrayList listDestination = new ArrayList<>(qe.n_2.d(messages, 10));
                for (Message message : (Iterable<Message>) messages) {
                    if (df.j_2.a(message.id, str)) {
                        // The matching message gets a Reaction combined with its reactions through
                        // qe.m_2.D, with the timestamp clamped at zero (for example, -5 becomes
                        // 0); all other messages pass through unchanged.
                        message = Message.copy$default(message, null, 0L, false, null, null, null, 0, null,
                                (ArrayList) qe.m_2.D((Collection) message.reactions, new Reaction(Math.max(0L, time), reactionText, true)),
                                3145727);
                    }
                    listDestination.add(message);
                }
                return AppState.copy$default(s, null, null, listDestination, null, null, 59);
            }
            default: {
                byte[] ikm = (byte[]) serializable;
                AppState s4 = (AppState) obj;
                df.j_2.e(s4, "s");
                // A null lookup result still reaches df.j_2.b and then Contact.copy.
                Contact contact = s4.findContact(str);
                df.j_2.b(contact);
                SecureRandom rng = CryptoUtil.random;
                df.j_2.e(ikm, "chain");
                String info = "kindred/1/ck";
                // The chain bytes go to CryptoUtil.hkdfSha256 with the fixed info label and
                // CryptoUtil.EMPTY; the Base64 text of the output and timestamp + 1 fill the two
                // contact fields at those argument positions.
                return s4.replaceContact(Contact.copy(contact, null, 0, null, 0L, 0L, CryptoUtil.toBase64(CryptoUtil.hkdfSha256(ikm, info, CryptoUtil.EMPTY)), time + 1L, null, false, false, 0.0f, 259071));
            }
        }
    }
}
