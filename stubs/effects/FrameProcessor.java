// Stands in for CameraX androidx.camera.core.processing.DefaultSurfaceProcessor as the input-surface release reads it. It renders nothing.
package effects;

public class FrameProcessor {
    public int inputSurfaceCount;
    public boolean releaseRequested;
    public boolean released;

    /** checkReadyToRelease: once release was asked for and no input surface is left, the processor is released. */
    public void releaseIfIdle() {
        if (releaseRequested && inputSurfaceCount == 0) {
            released = true;
        }
    }
}
