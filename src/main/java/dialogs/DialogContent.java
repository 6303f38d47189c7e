package dialogs;

import app.actions.MessageSyncer;
import app.ui2.ScreenActionsKt;

/**
 * Restart lambda chosen by kind: it runs its composable again with the same arguments. Kind 5 is
 * ContactPickerDialog(graph, onDismiss).
 */
public final class DialogContent implements cf.e_2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public DialogContent(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // Bit 0 of the stored flags is set, so the restarted call recomposes its body.
        ScreenActionsKt.ContactPickerDialog((MessageSyncer) this.first, (cf.a_2) this.second, (t2.r_2) composer, t2.b_2.x(this.changed | 1));
        return pe.y_2.a;
    }
}
