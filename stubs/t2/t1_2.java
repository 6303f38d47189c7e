// Stand-in for androidx.compose.runtime.Recomposer under its P name t2.t1_2 (b lock, t state flow, g pending changes, w() = the waiting work continuation); recomposition itself is done by androidx.compose.runtime.Composition.
package t2;

public class t1_2 {
    public final Object b = new Object();
    public final kotlinx.coroutines.flow.MutableStateFlow t = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(r1_2.Idle);
    public i1.k0_2 g;

    /** deriveStateLocked: the continuation to resume when work is waiting, else null. */
    public Object w() {
        // Always null in this stub, unlike Recomposer, which returns a continuation when work is
        // pending.
        return null;
    }
}
