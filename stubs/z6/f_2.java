// Stands in for media3 androidx.media3.exoplayer.DecoderCounters (P name; e and g are two of its buffer counts).
package z6;

public class f_2 {
    public int e;
    public int g;
}
