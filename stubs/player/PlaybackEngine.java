// Stands in for media3 androidx.media3.exoplayer.ExoPlayerImpl under the R name player.PlaybackEngine (PlayerController's player; z6.PlaybackEngine is the same class under its P name): it keeps the sources, item index, position, speed and play state it is given and decodes nothing. While ready and asked to play, its position runs with the clock at its speed; each item lasts the duration the host's MediaMetadataRetriever reports for its file (0 when it reports none), and it tells its listeners what media3 would: playing, first frame, the move to the next item (reason 1, auto) and the end (state 4).
package player;

import android.os.Handler;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.media3.exoplayer.ExoPlayerImplInternal;
import c9.Property;
import media.MediaEntry;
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
    private final Handler handler;
    private long playingSince = -1;
    private boolean firstFrameShown;
    private final Runnable itemEnd = this::itemEnded;

    public PlaybackEngine(PlaybackEngineBuilder builder) {
        super(builder.looper, audioSessionIdState(builder.looper));
        this.internalPlayer = new ExoPlayerImplInternal(new Handler(builder.looper));
        this.handler = new Handler(builder.looper);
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
        pause();
        this.firstFrameShown = false;
        this.mediaSources = new ArrayList(sources);
        if (resetPosition) {
            this.currentIndex = 0;
            this.positionMs = 0;
        } else if (startIndex != -1) {
            this.currentIndex = startIndex;
            this.positionMs = startPositionMs;
        }
        // Clamps the index into the list, where media3 throws IllegalSeekPositionException for a
        // start index past a non-empty playlist. For example, startIndex 5 with 3 sources gives 2,
        // and any index with an empty list gives 0.
        this.currentIndex = Math.max(0, Math.min(this.currentIndex, Math.max(0, sources.size() - 1)));
    }

    /** Ready when there is something to play, ended (4) when the playlist is empty. */
    public void prepare() {
        checkThread();
        // Goes straight to ready (3) and sets the state again on every call, where media3 passes
        // through buffering (2) first and ignores prepare unless the player is idle (1).
        this.playbackState = this.mediaSources.isEmpty() ? 4 : 3;
        updatePlaying();
    }

    public void setPlayWhenReady(int changeReason, boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (!playWhenReady) pause();
        updatePlaying();
    }

    public boolean getPlayWhenReady() {
        checkThread();
        return this.playWhenReady;
    }

    public void seekTo(int index, long positionMs, boolean repeatingCurrentItem) {
        checkThread();
        pause();
        // Takes any index, where media3 rejects a negative one with IllegalArgumentException. An
        // index outside the list has duration 0 here, so playing from it ends that item at once.
        this.currentIndex = index;
        this.positionMs = Math.max(0, positionMs);
        if (!this.mediaSources.isEmpty()) this.playbackState = 3;
        updatePlaying();
    }

    public int getCurrentWindowIndex() {
        checkThread();
        return this.currentIndex;
    }

    public long getCurrentPosition() {
        checkThread();
        if (this.playingSince < 0) return this.positionMs;
        long played = (long) ((SystemClock.uptimeMillis() - this.playingSince) * this.speed);
        return Math.min(this.positionMs + played, Math.max(this.positionMs, durationOf(this.currentIndex)));
    }

    public int getPlaybackState() {
        checkThread();
        return this.playbackState;
    }

    public void release() {
        this.listeners.clear();
        pause();
        this.playbackState = 1;
        this.playWhenReady = false;
    }

    /** The playback speed it is given (controls.ControlAction, the film's speed link). */
    public float speed = 1.0f;

    public void setPlaybackSpeed(float speed) {
        checkThread();
        boolean playing = this.playingSince >= 0;
        pause();
        this.speed = speed;
        if (playing) updatePlaying();
    }

    /** Stops the clock at the current position; listeners hear that it is no longer playing. */
    private void pause() {
        if (this.playingSince < 0) return;
        this.positionMs = getCurrentPosition();
        this.playingSince = -1;
        this.handler.removeCallbacks(this.itemEnd);
        for (PlayerListener l : this.listeners) l.onLoadingChanged(false);
    }

    /** Plays while ready and asked to: the clock runs and the current item's end is awaited. */
    private void updatePlaying() {
        if (this.playingSince >= 0 || !this.playWhenReady || this.playbackState != 3) return;
        this.playingSince = SystemClock.uptimeMillis();
        for (PlayerListener l : this.listeners) l.onLoadingChanged(true);
        showItem();
    }

    private void showItem() {
        if (!this.firstFrameShown) {
            this.firstFrameShown = true;
            for (PlayerListener l : this.listeners) l.onFirstFrame();
        }
        long left = (long) (Math.max(0, durationOf(this.currentIndex) - this.positionMs) / this.speed);
        this.handler.postAtTime(this.itemEnd, this.playingSince + left);
    }

    private void itemEnded() {
        this.positionMs = durationOf(this.currentIndex);
        if (this.currentIndex + 1 < this.mediaSources.size()) {
            this.currentIndex++;
            this.positionMs = 0;
            this.playingSince = SystemClock.uptimeMillis();
            this.firstFrameShown = false;
            for (PlayerListener l : this.listeners) l.onTransition((MediaEntry) this.mediaSources.get(this.currentIndex), 1);
            showItem();
            return;
        }
        this.playingSince = -1;
        this.playbackState = 4;
        for (PlayerListener l : this.listeners) l.onLoadingChanged(false);
        for (PlayerListener l : this.listeners) l.onStateChanged(4);
    }

    /** The item's length as the host reads it from the file (no decoding here). */
    private long durationOf(int index) {
        if (index < 0 || index >= this.mediaSources.size()) return 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(((MediaEntry) this.mediaSources.get(index)).uri.getPath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration != null ? Long.parseLong(duration) : 0;
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
