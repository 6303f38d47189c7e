// Stands in for media3 androidx.media3.common.util.ListenerSet.IterationFinishedEvent (P name; g = invoke with the event flags).
package u6;

public interface p_2 {
    void g(Object listener, r6.q_2 flags);
}
