// Stand-in for CameraX's DefaultSurfaceProcessor under the name app.dispatch.CameraSession; the same processor as effects.FrameProcessor (closing = release requested, finish = checkReadyToRelease).
package app.dispatch;

import effects.FrameProcessor;

public class CameraSession extends FrameProcessor {
    public boolean closing;

    public void finish() {
        releaseRequested = releaseRequested || closing;
        releaseIfIdle();
    }
}
