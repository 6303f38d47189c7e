// Stand-in for media3's DefaultBandwidthMeter (androidx.media3.exoplayer.upstream): the state its network-type change reads and resets.
package app.bandwidth;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class CellInfoState {
    public Context context;
    public int lastType;
    public boolean dirty;
    public String countryIso;
    public long mappedState;
    public Object sink;
    public int sampleCount;
    public long lastTimestamp;
    public long elapsedTotal;
    public long other;
    public long bytes;
    public final Accumulator accumulator = new Accumulator();
    private final Map<Integer, Long> initialEstimates = new HashMap<>();

    /** The initial bitrate estimate for a network type (media3's default is 1,000,000 bit/s). */
    public long mapType(int networkType) {
        // The map is never filled, so every type gives 1,000,000; media3 looks estimates up by
        // country and type.
        Long estimate = initialEstimates.get(networkType);
        return estimate != null ? estimate : 1_000_000L;
    }

    /** Reports a bandwidth sample to the listeners; this stand-in has none. */
    public void record(int elapsedMs, long bytesTransferred, long bitrateEstimate) {
    }
}
