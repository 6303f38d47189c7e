// Stands in for media3 androidx.media3.common.util.ListenerSet.Event (P name; b = invoke on one listener).
package u6;

public interface o_2 {
    void b(Object listener);
}
