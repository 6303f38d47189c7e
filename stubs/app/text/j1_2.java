// Stands in for CameraX androidx.camera.core.impl.ImageReaderProxy (P name; e = acquireLatestImage).
package app.text;

public interface j1_2 {
    y.g0_2 e();
}
