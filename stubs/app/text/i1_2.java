// Stands in for CameraX androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener (P name; e = onImageAvailable).
package app.text;

public interface i1_2 {
    void e(j1_2 imageReader);
}
