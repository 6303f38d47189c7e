/*
 * Stores the arguments and change flags of a FormUi.InputField call so the call can be replayed.
 * invoke takes the composer from its first argument, sets bit 0 of the stored flags and passes
 * them through RuntimeHelpers.updateFlags. It then calls InputField again. Both switch branches do
 * the same thing, so variant does not change the call.
 */
package app.ui;

import functions.ComposeFunction0;
import functions.ComposeFunction2;
import lang.UnitValue;
import runtime.RuntimeHelpers;
import runtime.UiComposer;
import sync.InviteSyncWorker;

/** Restart block that re-invokes {@link FormUi#InputField} with updated change flags. */
public final class InputFieldLambda implements ComposeFunction2 {
    public final int variant;
    public final InviteSyncWorker worker;
    public final ComposeFunction0 onAction;
    public final int changed;

    public InputFieldLambda(InviteSyncWorker worker, ComposeFunction0 onAction, int changed, int variant) {
        this.variant = variant;
        this.worker = worker;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        UiComposer composer = (UiComposer) composerArg;
        switch (variant) {
            case 0:
                {
                    // The second invoke argument is never read; only the stored changed value
                    // feeds the flags. For example, a stored 4 becomes 5 before the update.
                    int flags = RuntimeHelpers.updateFlags(changed | 1);
                    FormUi.InputField(worker, onAction, composer, flags);
                    break;
                }
            default:
                {
                    int flags = RuntimeHelpers.updateFlags(changed | 1);
                    FormUi.InputField(worker, onAction, composer, flags);
                    break;
                }
        }
        return UnitValue.INSTANCE;
    }
}
