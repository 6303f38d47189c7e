/*
 * Adapts CallUiHelpers.handleInviteIntent to a two-argument function. invoke casts the first
 * argument to a UiComposer and calls the helper with the captured session, the message flow and
 * updateChangedFlags(1). Every kind takes the same path, and the second argument must be an
 * Integer but its value is ignored.
 */
package app.ui2;

import app.actions.MessageSyncer;
import core.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import functions.BinaryFunction;
import runtime.ComposeRuntime;
import runtime.UiComposer;

public final class ComposableInvoker implements BinaryFunction {
    public final int kind;
    public final MessageSyncer $session;
    public final MutableStateFlow $message;

    /**
     * The third argument is not stored, and the last one selects kind.
     */
    public ComposableInvoker(MessageSyncer messageSyncer, MutableStateFlow messageSource, int i, int i2) {
        this.kind = i2;
        this.$session = messageSyncer;
        this.$message = messageSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                CallUiHelpers.handleInviteIntent(this.$session, this.$message, composer, ComposeRuntime.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                UiComposer composer2 = (UiComposer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                CallUiHelpers.handleInviteIntent(this.$session, this.$message, composer2, ComposeRuntime.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
