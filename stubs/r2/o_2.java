// Stand-in for androidx.compose.material3.internal.AnchoredDraggableState (P name r2.o_2): h = current value state, h(target) = settle
// at target (no frames), i = offset, m = its drag scope (the state itself), e(delta) = the offset after a drag by delta.
package r2;

public class o_2 {
    public final androidx.compose.runtime.MutableState h;
    public final runtime.FloatState i = new runtime.FloatState(Float.NaN);
    public final Object m = this;

    public o_2(Object initialValue) {
        this.h = new androidx.compose.runtime.SnapshotMutableStateImpl(initialValue);
    }

    public final void h(Object targetValue) {
        h.setValue(targetValue);
    }

    public final float e(float delta) {
        float offset = i.getFloat();
        // Not clamped here; AnchoredDraggableState keeps the result between its smallest and
        // largest anchors.
        return (Float.isNaN(offset) ? 0.0f : offset) + delta;
    }

    /** d: the anchors; this state stands for them (every sheet value is an anchor). */
    public final o_2 d = this;

    /** hasAnchorFor(value). */
    public final Object b(Object value) {
        return Boolean.TRUE;
    }
}
