// Stands in for CameraX androidx.camera.video.internal.encoder.EncoderConfig as the Recorder reads it (the encoder info).
package b1;

public interface EncoderConfig {
    Object getInfo();
}
