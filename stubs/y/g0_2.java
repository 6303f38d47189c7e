// Stands in for CameraX androidx.camera.core.ImageProxy (P name).
package y;

public interface g0_2 extends AutoCloseable {
    @Override
    void close();
}
