// Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableState under the R name runtime.MutableState: new MutableState(value, policy).
package runtime;

public class MutableState extends androidx.compose.runtime.SnapshotMutableStateImpl {
    public MutableState(Object value, Object policy) {
        // The policy argument is ignored here; in Compose it decides whether a write counts as a
        // change.
        super(value);
    }
}
