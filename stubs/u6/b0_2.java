// Stands in for media3 androidx.media3.common.util.TimestampAdjuster (P name).
package u6;

public class b0_2 {
}
