// Stand-in for media3 DefaultBandwidthMeter's network-type listener: holds the meter whose state it updates.
package app.bandwidth;

public class WeakStateHolder {
    public CellInfoState state;
}
