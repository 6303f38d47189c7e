// P naming of a merged class: kind 13 = CameraX DualSurfaceProcessorNode's output-surface FutureCallback (i0.c_2: f = onSuccess, w = onFailure;
// no surface processor is modelled, so a delivered output is only checked); kind 21 = Compose foundation's LazyGridSlots (first = sizes, second = positions).
package z9;

@SuppressWarnings("rawtypes")
public final class r_2 implements i0.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public r_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public r_2(int kind, Object first, Object second, boolean marker) {
        this(kind, first, second);
    }

    @Override
    public void f(Object result) {
        java.util.Objects.requireNonNull(result);
    }

    @Override
    public void w(Throwable t) {
        android.util.Log.w("DualSurfaceProcessorNode", "Downstream node failed to provide Surface.", t);
    }
}
