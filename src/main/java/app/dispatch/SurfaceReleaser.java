/*
 * When a frame arrives, tears down one camera output. It removes the texture's frame listener,
 * releases the SurfaceTexture and its Surface, lowers the owning session's pending count and then
 * asks the session to finish.
 */
package app.dispatch;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import app.core.Frame;
import app.functions.Consumer;

public final class SurfaceReleaser implements Consumer {
    public final CameraSession owner;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public SurfaceReleaser(CameraSession cameraSession, SurfaceTexture surfaceTexture, Surface surface) {
        this.owner = cameraSession;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override // app.functions.Consumer
    public final void accept(Object obj) {
        Frame frame = (Frame) obj;
        CameraSession cameraSession = this.owner;
        cameraSession.getClass();
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        // The listener is removed before the texture is released, so no frame callback reaches a
        // released texture.
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        this.surface.release();
        // The count is decremented before finish(), so that call sees the updated number of
        // outstanding outputs.
        cameraSession.pendingCount--;
        cameraSession.finish();
    }
}
