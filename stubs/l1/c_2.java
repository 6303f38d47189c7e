// Stand-in for androidx.compose.animation.core.Animatable (P name l1.c_2): holds the value in a state, so readers recompose; d = value.
// The objects are androidx.compose.animation.core.Animatable (via animation.FloatAnimatable), so all files share them.
package l1;

public class c_2 {
    protected final androidx.compose.runtime.MutableState state;

    public c_2(Object initialValue) {
        this.state = new androidx.compose.runtime.SnapshotMutableStateImpl(initialValue);
    }

    public final Object d() {
        return state.getValue();
    }
}
