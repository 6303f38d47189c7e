package app.ui2;

import app.actions.MessageSyncer;
import core.NoResult;
import flows.MessageSource;
import functions.BinaryFunction;
import reactive.ComposeRuntime;
import reactive.UiComposer;

/**
 * Both kinds make the same call. The incoming int is ignored and changedFlags(1) is always passed.
 * The constructor's third int is not stored.
 */
public final class ComposableInvoker implements BinaryFunction {
    public final int kind;
    public final MessageSyncer $session;
    public final MessageSource $message;

    public ComposableInvoker(MessageSyncer messageSyncer, MessageSource messageSource, int i, int i2) {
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
                CallUiHelpers.handleInviteIntent(this.$session, this.$message, composer, ComposeRuntime.changedFlags(1));
                return NoResult.INSTANCE;
            default:
                UiComposer composer2 = (UiComposer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                CallUiHelpers.handleInviteIntent(this.$session, this.$message, composer2, ComposeRuntime.changedFlags(1));
                return NoResult.INSTANCE;
        }
    }
}
