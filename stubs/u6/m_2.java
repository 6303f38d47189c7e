// Stands in for media3 androidx.media3.common.util.HandlerWrapper (P name).
package u6;

public interface m_2 {
}
