// Stand-in for CameraX's AudioSource (androidx.camera.video.internal.audio): the executor its release runs on.
package media.audio;

import java.util.concurrent.Executor;

public class AudioInput {
    public Executor executor;
}
