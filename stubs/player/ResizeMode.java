// Stands in for media3 androidx.media3.exoplayer.SeekParameters under the R name player.ResizeMode: ZOOM = CLOSEST_SYNC (fast seeks), FIT = EXACT, DEFAULT = EXACT (the same object, as in media3).
package player;

public final class ResizeMode {
    public static final ResizeMode ZOOM = new ResizeMode();
    public static final ResizeMode FIT = new ResizeMode();
    public static final ResizeMode DEFAULT = FIT;

    private ResizeMode() {
    }
}
