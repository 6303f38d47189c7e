/*
 * Applies a list given at construction, chosen by mode: mode 0 stores it in the app settings, mode
 * 1 marks the listed messages Seen, and other modes place each listed item through w0_2.g.
 */
package app.actions;

import b4.w0_2;
import b4.x0_2;

import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Message;
import co.syvara.kindred.data.Settings;

import app.state.MessageStatus;

import java.util.ArrayList;

public final class MessageAction implements cf.c_2 {
    public final int mode;
    public final ArrayList ids;

    public MessageAction(int i2, ArrayList arrayList) {
        this.mode = i2;
        this.ids = arrayList;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.mode) {
            case 0: {
                AppState s = (AppState) obj;
                df.j_2.e(s, "s");
                return AppState.copy$default(s, null, null, null, null, Settings.copy$default(s.settings, 0, false, false, this.ids, 7), 31);
            }
            case 1: {
                AppState s2 = (AppState) obj;
                df.j_2.e(s2, "s");
                Iterable messages = (Iterable) s2.messages;
                ArrayList listDestination = new ArrayList<>(qe.n_2.d(messages, 10));
                // Order is kept, and unlisted messages pass through as the same objects.
                // ids.contains scans the whole list, so cost grows with the number of messages
                // times the number of ids.
                for (Message message : (Iterable<Message>) messages) {
                    String id = message.id;
                    if (this.ids.contains(id)) {
                        // Seen is set whatever status the message had before.
                        message = Message.copy$default(message, MessageStatus.Seen, 0L, false, null, null, null, 0, null, null,
                                4194287);
                    }
                    listDestination.add(message);
                }
                return AppState.copy$default(s2, null, null, listDestination, null, null, 59);
            }
            default: {
                w0_2 scope = (w0_2) obj;
                ArrayList positions = this.ids;
                int size = positions.size();
                for (int i = 0; i < size; i++) {
                    // Each element must be an x0_2, or the cast fails; every one is placed at 0,
                    // 0.
                    w0_2.g(scope, (x0_2) positions.get(i), 0, 0);
                }
                return pe.y_2.a;
            }
        }
    }
}
