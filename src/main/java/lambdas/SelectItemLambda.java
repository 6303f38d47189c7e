/*
 * Runs a no-argument action over two captured values, chosen by kind; each kind casts the values
 * to its own types: a List and an element for kind 10, a Context and a state for 14, a callback
 * and a value for 15.
 */
package lambdas;

import android.content.Context;
import android.content.Intent;

import java.util.List;

/**
 * Merged no-argument lambdas over two captured values, chosen by kind. Kind 10 closes a route of
 * the main screen: it removes the route's holder from the back stack (the B copy is
 * ActionDispatcher kind 6). Kind 14 is "Send an invite" on a context and a state: it shares the
 * invite link held in the state through the system chooser, and does nothing while the link is
 * still null (the B copy's ActionDispatcher case 8). Kind 15 is a segmented selector chip's click: it passes the chip's
 * value to onSelect.
 */
public final class SelectItemLambda implements cf.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SelectItemLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 10:
                ((List) this.first).remove(this.second);
                return pe.y_2.a;
            case 14: {
                String link = (String) ((t2.x0_2) this.second).getValue();
                if (link != null) {
                    // The link follows the fixed text's trailing newline, so it stands on its own
                    // line in the message.
                    String message = "I'd love to send you video messages on Kindred. This link works once:\n".concat(link);
                    Intent intent = new Intent("android.intent.action.SEND").setType("text/plain")
                            .putExtra("android.intent.extra.TEXT", message);
                    ((Context) this.first).startActivity(Intent.createChooser(intent, "Send your invite"));
                }
                return pe.y_2.a;
            }
            case 15:
                ((cf.c_2) this.first).b(this.second);
                return pe.y_2.a;
            default:
                throw new IllegalStateException("SelectItemLambda kind " + this.kind);
        }
    }
}
