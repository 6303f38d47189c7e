package app.ui;

import android.content.Context;
import android.content.Intent;

/**
 * Merged no-argument lambdas on a context and a state. Kind 14 is "Send an invite": it shares the
 * invite link held in the state through the system chooser, and does nothing while the link is
 * still null (the B copy's ActionDispatcher case 8).
 */
public final class ContextAction implements cf.a_2 {
    public final int kind;
    public final Context context;
    public final t2.x0_2 state;

    public ContextAction(int kind, Context context, t2.x0_2 state) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 14: {
                String link = (String) this.state.getValue();
                if (link != null) {
                    String message = "I'd love to send you video messages on Kindred. This link works once:\n".concat(link);
                    Intent intent = new Intent("android.intent.action.SEND").setType("text/plain")
                            .putExtra("android.intent.extra.TEXT", message);
                    this.context.startActivity(Intent.createChooser(intent, "Send your invite"));
                }
                return pe.y_2.a;
            }
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
