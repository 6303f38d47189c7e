// Stands in for CameraX androidx.camera.video.internal.encoder.TimeProvider (uptime and realtime, in microseconds) under an invented name.
package e7;

public interface RenderListener {
    long uptimeUs();

    long realtimeUs();
}
