// Stand-in for androidx.compose.runtime.SnapshotStateKt under its P bucket name xb.i: a = collectAsState(stateFlow, composer).
package xb;

public final class i {
    public static t2.x0_2 a(kotlinx.coroutines.flow.StateFlow flow, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.runtime.Effects.collectAsState(flow, composer);
    }
}
