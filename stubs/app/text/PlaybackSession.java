// Stands in for CameraX androidx.camera.core.impl.CameraInternal as the camera repository releases it (release).
package app.text;

import app.async.ObservableFuture;

public interface PlaybackSession {
    ObservableFuture release();
}
