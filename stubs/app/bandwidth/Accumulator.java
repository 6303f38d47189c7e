// Stand-in for media3's SlidingPercentile (androidx.media3.exoplayer.upstream), the sample window the bandwidth meter resets.
package app.bandwidth;

import java.util.ArrayList;

public class Accumulator {
    public final ArrayList<Object> entries = new ArrayList<>();
    public int first = -1;
    public int count;
    public int total;
}
