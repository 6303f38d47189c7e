/*
 * Builds a DisposableEffect body. When the effect starts, it registers a lifecycle observer and
 * returns a disposer that removes that same observer instance. Only kind 3 is handled: first is
 * the Lifecycle, second the back-stack list, and third and fourth the state holders for the shown
 * contact and the dialog.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.List;

/**
 * Merged DisposableEffect bodies over four captured values, chosen by kind. Kind 3 is the main
 * screen's lifecycle effect: it observes the screen's lifecycle while the effect lives, and the
 * observer captures the back stack, the shown contact id and the invite dialog flag. Its event body
 * is not in the tree; what those captures allow is a return to the contacts list, done here when
 * the app leaves the foreground (ON_STOP): the back stack empties, the shown id and the dialog
 * clear.
 */
public final class ContactLoaderAction implements cf.c_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public ContactLoaderAction(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final Object b(Object scope) {
        switch (this.kind) {
            case 3: {
                Lifecycle lifecycle = (Lifecycle) this.first;
                List routes = (List) this.second;
                t2.x0_2 shownContactId = (t2.x0_2) this.third;
                t2.x0_2 dialogVisible = (t2.x0_2) this.fourth;
                // The observer receives every lifecycle event but acts only on ON_STOP. Coming
                // back to the foreground does not restore the cleared values.
                LifecycleEventObserver observer = (source, event) -> {
                    if (event == Lifecycle.Event.ON_STOP) {
                        // The list is cleared in place, so the caller's own list object changes;
                        // it has to be a mutable list.
                        routes.clear();
                        shownContactId.setValue(null);
                        dialogVisible.setValue(Boolean.FALSE);
                    }
                };
                // The disposer below removes this exact instance. A new lambda would not match,
                // and the observer would stay registered.
                lifecycle.addObserver(observer);
                // Disposing the effect (the lifecycle changed or the screen left) stops the observing.
                return (t2.g0_2) () -> lifecycle.removeObserver(observer);
            }
            default:
                // Any other kind throws when the effect starts.
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
