// Stands in for a CameraX Recorder FutureCallback lambda (kind 20: the video encoder session's ready-to-release future).
package app.support2;

import i0.Sink;

public final class ConfigureCallback implements Sink {
    public final int kind;
    public final Object recorder;
    public final Object session;

    public ConfigureCallback(int kind, Object recorder, Object session, boolean unused) {
        this.kind = kind;
        this.recorder = recorder;
        this.session = session;
    }

    /** The stand-in encoder session never becomes ready to release, so nothing follows. */
    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable t) {
        xb.Log2.debug("Recorder", "Error in ReadyToReleaseFuture: " + t);
    }
}
