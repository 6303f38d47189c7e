// Stands in for the state of CameraX Recorder.setupVideo (one attempt to create the video encoder, with its retries).
package app.recording;

import java.util.concurrent.ScheduledFuture;

import androidx.camera.video.Recorder;
import app.core.SurfaceConfig;
import app.text.StreamSpec;

public final class VideoSetup {
    public Recorder recorder;
    public SurfaceConfig surfaceConfig;
    public StreamSpec spec;
    public boolean released;
    public int retryCount;
    public int maxRetries;
    public ScheduledFuture retryFuture;
}
