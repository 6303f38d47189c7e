/*
 * Re-invokes ContactPickerDialog with the stored repository and action whenever the composer calls
 * this block. It forces the lowest bit of the stored flags on and passes the result through
 * updateChangedFlags before the call. Both mode branches make the same call.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.actions.MessageSyncer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposeRuntime;

public final class RecomposeBlock implements Function2 {

    public final int mode;
    public final MessageSyncer repository;
    public final Function0 action;
    public final int flags;

    public RecomposeBlock(MessageSyncer repository, Function0 action, int flags, int mode) {
        this.mode = mode;
        this.repository = repository;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o0, Object o1) {
        int mode = this.mode;
        Composer composer = (Composer) o0;
        ((Integer) o1).intValue();
        switch (mode) {
            case 0: {
                int updatedFlags0 = ComposeRuntime.updateChangedFlags(flags | 1);
                // action and composer are cast to the dialog's parameter types, so a mismatch
                // throws ClassCastException.
                ScreenActionsKt.ContactPickerDialog(repository, (cf.a_2) action, (t2.r_2) composer, updatedFlags0);
                break;
            }
            default: {
                int updatedFlags1 = ComposeRuntime.updateChangedFlags(flags | 1);
                ScreenActionsKt.ContactPickerDialog(repository, (cf.a_2) action, (t2.r_2) composer, updatedFlags1);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
