// Stands in for media3 androidx.media3.common.util.Consumer (P name).
package u6;

public interface h_2 {
    void accept(Object value);
}
