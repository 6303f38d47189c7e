// Thin facade for Compose's StateFlow.collectAsState (androidx.compose.runtime.SnapshotStateKt) under the R name collect.CollectKt; hands on to the runtime stand-in.
package collect;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Effects;

import kotlinx.coroutines.flow.StateFlow;

public final class CollectKt {
    public static t2.x0_2 collectAsState(StateFlow flow, Composer composer, int changed) {
        return Effects.collectAsState(flow, composer);
    }
}
