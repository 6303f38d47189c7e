// Stands in for CameraX androidx.camera.video.FallbackStrategy: the quality to fall back from.
package androidx.camera.video;

public final class FallbackStrategy {
    private final Quality quality;

    private FallbackStrategy(Quality quality) {
        this.quality = quality;
    }

    public static FallbackStrategy lowerQualityOrHigherThan(Quality quality) {
        return new FallbackStrategy(quality);
    }
}
