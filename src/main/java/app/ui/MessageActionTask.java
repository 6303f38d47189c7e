/*
 * A no-argument action with two behaviours, selected by which constructor was used. Mode 0 holds a
 * Message: it launches deletion of that message through the graph's pendingScopes sender, then
 * calls ChatUi.scrollToTop with the stored list state, scope and callback. Mode 1 holds a Contact
 * and launches a TaskCoroutine in the stored scope, passing along the same list state and
 * callback.
 */
package app.ui;

import app.core.Graph;
import app.dispatch.TaskCoroutine;
import app.media2.DeleteMessageLambda;
import app.media2.MessageSender;
import co.syvara.kindred.data.Contact;
import co.syvara.kindred.data.Message;

public final class MessageActionTask implements yd.a_2 {
    /**
     * Set only by the constructors: 0 for the Message constructor and 1 for the Contact
     * constructor.
     */
    public final int mode;
    public final ke.w_2 scope;
    public final Graph graph;
    public final q2.u1_2 state;
    public final yd.a_2 callback;
    /**
     * This holds a Message in mode 0 and a Contact in mode 1; a() casts it according to mode.
     */
    public final Object target;

    public MessageActionTask(Graph graph, Message message, ke.w_2 scope, q2.u1_2 state, yd.a_2 callback) {
        this.mode = 0;
        this.graph = graph;
        this.target = message;
        this.scope = scope;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        int mode = this.mode;
        ke.w_2 scope = this.scope;
        q2.u1_2 listState = this.state;
        yd.a_2 callback = this.callback;
        ld.y_2 unit = ld.y_2.a;
        Object target = this.target;
        switch (mode) {
            case 0:
                Message message = (Message) target;
                // graph.pendingScopes is cast to MessageSender; any other type there throws
                // ClassCastException here.
                MessageSender messageSender = (MessageSender) this.graph.pendingScopes;
                String messageId = message.id;
                messageSender.getClass();
                zd.j_2.e(messageId, "messageId");
                re.e_2 dispatcher = ke.k0_2.a;
                // Deletion is launched on the sender's own config scope, not this.scope, and it is
                // keyed by messageId alone.
                ke.z_2.t(messageSender.config, re.d_2.W, null, new DeleteMessageLambda(messageSender, messageId, null), 2);
                // scrollToTop is called right after the launch call returns, in the same
                // invocation of a().
                ChatUi.scrollToTop(listState, scope, callback);
                return unit;
            default:
                Contact contact = (Contact) target;
                // Every other mode value casts target to Contact and hands the graph, contact,
                // scope, list state and callback to a TaskCoroutine.
                ke.z_2.t(scope, null, null, new TaskCoroutine(this.graph, contact, scope, listState, callback, null, 3), 3);
                return unit;
        }
    }

    public MessageActionTask(ke.w_2 scope, Graph graph, Contact contact, q2.u1_2 state, yd.a_2 callback) {
        this.mode = 1;
        this.scope = scope;
        this.graph = graph;
        this.target = contact;
        this.state = state;
        this.callback = callback;
    }
}
