// Stands in for CameraX androidx.camera.video.RecordingStats.
package androidx.camera.video;

public final class RecordingStats {
    public long recordedNanos;
}
