// Stand-in for androidx.compose.runtime.internal.RememberEventDispatcher under its P name b3.l_2: h released set, e remembering list, e(holder) = forgetting.
package b3;

public class l_2 {
    public Object h;
    public Object e;

    /** A remembered value leaves the composition. */
    public void e(t2.w1_2 holder) {
        // This calls onForgotten at once, while Compose queues the forgotten value and calls it
        // only after the changes are applied.
        holder.wrapped.onForgotten();
    }
}
