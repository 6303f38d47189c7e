/*
 * a() runs one of two jobs, picked by the constructor through mode. Mode 0 scans a message list
 * for the latest outgoing Failed message and, if there is one, has the MessageSyncer's sender
 * resend it. Mode 1 calls the reader's b, first with true and then with false until it returns
 * false, and reports the outcome through the connection's b. In mode 1 every exit passes the
 * reader to hg.b_2.d. The two Object fields hold mode-specific types.
 */
package app.ui2;

import app.actions.MessageSyncer;
import app.feed.MessageSender;
import app.state.MessageStatus;
import co.syvara.kindred.data.Message;

import java.io.IOException;
import java.util.List;
import java.util.ListIterator;

public final class MessageRetryTask implements cf.a_2 {
    public final int mode;
    public final Object messages;
    public final Object store;

    public MessageRetryTask(List messages, MessageSyncer store) {
        this.mode = 0;
        this.messages = messages;
        this.store = store;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                {
                    List list = (List) this.messages;
                    // listIterator(size) starts after the last element, so previous() walks from
                    // last to first. For example, outgoing messages [Failed, Sent, Failed] yield
                    // the one at index 2.
                    ListIterator listIterator = list.listIterator(list.size());
                    Object found;
                    Message message;
                    // Latest outgoing message that failed to send
                    do {
                        if (!listIterator.hasPrevious()) {
                            found = null;
                            break;
                        }
                        found = listIterator.previous();
                        message = (Message) found;
                    } while (!message.outgoing || message.status != MessageStatus.Failed);
                    // found is null for an empty list or when no element matches, and then the
                    // sender is not called.
                    Message failed = (Message) found;
                    if (failed != null) {
                        MessageSender messageSender = ((MessageSyncer) this.store).sender;
                        String id = failed.id;
                        messageSender.getClass();
                        df.j_2.e(id, "messageId");
                        // The id's nothing-to-play mark (MediaResender) is removed before resend runs.
                        messageSender.pendingReceipts.remove(id);
                        messageSender.resend(id);
                    }
                    return pe.y_2.a;
                }
            default:
                {
                    ng.n_2 connection = (ng.n_2) this.store;
                    ng.r_2 reader = (ng.r_2) this.messages;
                    try {
                        // A false result from the first b(true, this) becomes an IOException, so
                        // it reaches the same catch as read errors.
                        if (!reader.b(true, this)) {
                            throw new IOException("Required SETTINGS preface not received");
                        }
                        while (reader.b(false, this)) {}
                    } catch (IOException e) {
                        connection.b(2, 2, e);
                        hg.b_2.d(reader);
                        return pe.y_2.a;
                    } catch (Throwable e) {
                        connection.b(3, 3, null);
                        hg.b_2.d(reader);
                        throw e;
                    }
                    connection.b(1, 9, null);
                    hg.b_2.d(reader);
                    return pe.y_2.a;
                }
        }
    }

    /**
     * The connection goes into store and the reader into messages, the same fields that mode 0
     * uses for the syncer and the list.
     */
    public MessageRetryTask(ng.n_2 connection, ng.r_2 reader) {
        this.mode = 1;
        this.store = connection;
        this.messages = reader;
    }
}
