// Stand-in for a library resource released from a merged Runnable (CameraX/media3 range, unidentified class): release().
package app.core;

public interface Releasable {
    void release();
}
