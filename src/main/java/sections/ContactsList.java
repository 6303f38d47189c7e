/*
 * Re-runs one of two composables chosen by kind, casting the captured first and second values to
 * that composable's parameter types and passing the composer argument on. The captured changed
 * value is passed with bit 0 set by the OR.
 */
package sections;

import app.actions.MessageSyncer;
import app.ui2.ScreenActionsKt;

/**
 * Restart lambda chosen by kind. Kind 5 is ContactPickerDialog(graph, onDismiss), kind 6 is
 * sectionHeader(title, content).
 */
public final class ContactsList implements cf.e_2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public ContactsList(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object h(Object composer, Object ignored) {
        switch (this.kind) {
            case 5:
                // Captured values of the wrong types for the kind fail with ClassCastException at
                // restart time, not at construction.
                ScreenActionsKt.ContactPickerDialog((MessageSyncer) this.first, (cf.a_2) this.second, (t2.r_2) composer, t2.b_2.x(this.changed | 1));
                return pe.y_2.a;
            case 6:
                ScreenActionsKt.sectionHeader((String) this.first, (b3.f_2) this.second, (t2.r_2) composer, t2.b_2.x(this.changed | 1));
                return pe.y_2.a;
            default:
                throw new IllegalStateException("ContactsList kind " + this.kind);
        }
    }
}
