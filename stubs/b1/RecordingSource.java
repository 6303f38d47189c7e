// Stands in for CameraX androidx.camera.video.internal.encoder.Encoder under an invented name.
package b1;

public interface RecordingSource extends m_2 {
}
