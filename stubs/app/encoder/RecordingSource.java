// Stands in for CameraX androidx.camera.video.internal.encoder.Encoder under another invented name.
package app.encoder;

public interface RecordingSource extends b1.m_2 {
}
