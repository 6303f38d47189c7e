// Stands in for media3 androidx.media3.exoplayer.ExoPlayerImpl as the invented name PlaybackEngine sees it: the audio session id state, the application-thread check and the volume. It plays nothing.
package z6;

import android.os.Looper;

import c9.Property;

public class PlaybackEngine {
    public final Looper applicationLooper;
    public final Property audioSessionIdState;
    public float volume = 1.0f;

    public PlaybackEngine(Looper applicationLooper, Property audioSessionIdState) {
        this.applicationLooper = applicationLooper;
        this.audioSessionIdState = audioSessionIdState;
    }

    /** verifyApplicationThread. */
    public void checkThread() {
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    public void setVolume(float volume) {
        checkThread();
        // Clamps the volume as media3 does, so 1.5 is stored as 1.0, but it only stores it; media3
        // also sends it to the audio renderers and notifies listeners.
        this.volume = Math.max(0.0f, Math.min(volume, 1.0f));
    }
}
