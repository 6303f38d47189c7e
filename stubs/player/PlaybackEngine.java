// Stands in for media3 androidx.media3.exoplayer.ExoPlayerImpl under the R name player.PlaybackEngine (PlayerController's player; z6.PlaybackEngine is the same class under its P name): it keeps the sources, item index, position and play state it is given and plays nothing, so it sends its listeners no events.
package player;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.media3.exoplayer.ExoPlayerImplInternal;
import c9.Property;
import media.playback.PlayerListener;
import u6.HandlerHolder;

public class PlaybackEngine extends z6.PlaybackEngine implements androidx.media3.common.Player {
    public final CopyOnWriteArrayList<PlayerListener> listeners = new CopyOnWriteArrayList<>();
    public final ExoPlayerImplInternal internalPlayer;
    public ResizeMode resizeMode = ResizeMode.DEFAULT;
    private List mediaSources = new ArrayList();
    private int currentIndex;
    private long positionMs;
    private boolean playWhenReady;
    private int playbackState = 1;

    public PlaybackEngine(PlaybackEngineBuilder builder) {
        super(builder.looper, audioSessionIdState(builder.looper));
        this.internalPlayer = new ExoPlayerImplInternal(new Handler(builder.looper));
    }

    /** The audio session id starts unset (0) and is updated on the player's looper. */
    private static Property audioSessionIdState(Looper looper) {
        Property state = new Property();
        state.value = 0;
        state.fallback = 0;
        HandlerHolder holder = new HandlerHolder();
        holder.handler = new Handler(looper);
        state.handlerHolder = holder;
        return state;
    }

    /** A media item stands for its own source here. */
    public ArrayList createMediaSources(List mediaItems) {
        return new ArrayList(mediaItems);
    }

    /** startIndex -1 keeps the current item and position; resetPosition starts at the first item's start. */
    public void setMediaSources(List sources, int startIndex, long startPositionMs, boolean resetPosition) {
        this.mediaSources = new ArrayList(sources);
        if (resetPosition) {
            this.currentIndex = 0;
            this.positionMs = 0;
        } else if (startIndex != -1) {
            this.currentIndex = startIndex;
            this.positionMs = startPositionMs;
        }
        this.currentIndex = Math.max(0, Math.min(this.currentIndex, Math.max(0, sources.size() - 1)));
    }

    /** Ready when there is something to play, ended (4) when the playlist is empty. */
    public void prepare() {
        checkThread();
        this.playbackState = this.mediaSources.isEmpty() ? 4 : 3;
    }

    public void setPlayWhenReady(int changeReason, boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        checkThread();
        return this.playWhenReady;
    }

    public void seekTo(int index, long positionMs, boolean repeatingCurrentItem) {
        checkThread();
        this.currentIndex = index;
        this.positionMs = Math.max(0, positionMs);
    }

    public int getCurrentWindowIndex() {
        checkThread();
        return this.currentIndex;
    }

    public long getCurrentPosition() {
        checkThread();
        return this.positionMs;
    }

    public int getPlaybackState() {
        checkThread();
        return this.playbackState;
    }

    public void release() {
        this.playbackState = 1;
        this.playWhenReady = false;
        this.listeners.clear();
    }

    /** The playback speed it is given (controls.ControlAction, the film's speed link). */
    public float speed = 1.0f;

    public void setPlaybackSpeed(float speed) {
        checkThread();
        this.speed = speed;
    }
}
