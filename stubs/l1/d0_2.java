// Stand-in for androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState (P name l1.d0_2): X = the value state.
// No frames run, so the value stays at the initial value.
package l1;

public class d0_2 {
    public final androidx.compose.runtime.MutableState X;

    public d0_2(Object initialValue) {
        this.X = new androidx.compose.runtime.SnapshotMutableStateImpl(initialValue);
    }
}
