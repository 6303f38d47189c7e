// Stand-in for androidx.compose.runtime.SnapshotStateKt under the R facade name reactive.ComposeRuntime: stateOf = mutableStateOf.
package reactive;

public final class ComposeRuntime {
    public static StateCell stateOf(Object value) {
        return androidx.compose.runtime.Effects.mutableStateOf(value);
    }

    /** updateChangedFlags(flags). */
    public static int changedFlags(int flags) {
        return androidx.compose.runtime.Effects.updateChangedFlags(flags);
    }
}
