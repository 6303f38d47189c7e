// Stands in for CameraX androidx.camera.video.internal.encoder.TimeProvider under another invented name (the wrapped time source).
package td;

public interface TimeSource {
    long uptimeUs();

    long realtimeUs();
}
