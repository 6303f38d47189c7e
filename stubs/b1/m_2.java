// Stands in for CameraX androidx.camera.video.internal.encoder.Encoder (P name).
package b1;

public interface m_2 {
}
