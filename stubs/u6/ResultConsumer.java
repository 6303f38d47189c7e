// Stands in for media3 androidx.media3.common.util.Consumer (where a subtitle parser hands its output).
package u6;

public interface ResultConsumer {
    void accept(Object value);
}
