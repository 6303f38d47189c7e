// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource(Impl) (P name r1.k_2): a = the interactions
// (a real kotlinx MutableSharedFlow), b = tryEmit.
package r1;

public final class k_2 {
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> a =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    public final boolean b(j_2 interaction) {
        return a.tryEmit(interaction);
    }
}
