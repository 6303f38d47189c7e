/*
 * Plays a film's clips through one playlist player that holds only the clips whose file exists
 * locally. validIds maps each playlist position to a film item index. syncProgress converts the
 * player's position into film time in progressState, while seekTo and seekToEnd convert film time
 * back into a playlist position and offset. Every public method does nothing once released is
 * true.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.DecelerateInterpolator;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import app.actions.NoOpAction;
import app.audio.CollectionUtils;
import app.audio.Ranges;
import app.checks.FloatParser;
import app.collections.Iterables;
import app.collections.ListUtils;
import app.dispatch2.ViewHelper;
import app.film.Film;
import app.film.FilmItem;
import app.film.FilmPosition;
import app.functions.ComposeFunction0;
import app.functions.ComposeFunction1;
import app.media.PlaylistPlayer;
import app.mediaitems.MediaItems;
import app.platform.ObjectWrapper;
import app.player.FactoryProvider;
import app.player.Player;
import app.player.PlayerBuilder;
import app.player.SeekMode;
import app.snapshot.Snapshots;
import app.state.ComposerKt;
import app.state.DoubleRecord;
import app.state.DoubleState;
import app.state.IntState;
import app.state.StateHolder;
import app.storage.FileStore;
import sync.InviteSyncWorker;

public final class FilmPlayer {
    public final InviteSyncWorker store;
    public final Film film;
    public final Player player;
    public final ObjectWrapper controls;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Film item indices of the clips that have a local file, in film order; entry i is playlist
     * item i.
     */
    public final ArrayList validIds;
    public final DoubleState progressState = new DoubleState(0.0d);
    public final StateHolder playingState = ComposerKt.mutableStateOf(Boolean.FALSE);
    public final IntState indexState = new IntState(0);
    /**
     * Film item index, not playlist position, of the current clip; it stays -1 until a playable
     * item is found.
     */
    public int currentIndex = -1;
    public boolean released;
    public ValueAnimator fadeAnimator;
    public ComposeFunction1 onPositionChanged = new PositionCallback(1);
    public ComposeFunction0 onSettled = new NoOpAction(24);

    public FilmPlayer(Context context, InviteSyncWorker inviteSyncWorker, Film film) {
        FloatParser.checkParameter(context, "context");
        FloatParser.checkParameter(film, "film");
        this.store = inviteSyncWorker;
        this.film = film;
        PlayerBuilder builder = new PlayerBuilder(context, new FactoryProvider(context, 1), new FactoryProvider(context, 3));
        // checkState fails if this builder was already built, and setting the flag makes any
        // second build fail.
        ViewHelper.checkState(!builder.built);
        builder.built = true;
        this.player = new Player(builder);
        this.controls = new ObjectWrapper(this.player, context);
        // Keep only the items whose clip file is present locally.
        ArrayList arrayList = new ArrayList();
        // Example: with items 0, 1 and 2 and neither a primary nor a fallback file for item 1,
        // validIds is [0, 2], so playlist positions 0 and 1 play items 0 and 2.
        for (Object obj : CollectionUtils.indices(film.items)) {
            int intValue = ((Number) obj).intValue();
            FileStore files = (FileStore) this.store.files;
            String id = ((FilmItem) this.film.items.get(intValue)).clip.id;
            File file = files.primaryFile(id);
            if (!file.exists()) {
                file = null;
            }
            Object found = null;
            if (file == null) {
                File fallback = files.fallbackFile(id);
                if (fallback.exists()) {
                    found = fallback;
                }
            } else {
                found = file;
            }
            if (found != null) {
                arrayList.add(obj);
            }
        }
        this.validIds = arrayList;
        PlaylistPlayer playlistPlayer = this.player;
        ArrayList mediaItems = new ArrayList(Iterables.sizeOrDefault(this.validIds, 10));
        int size = this.validIds.size();
        // Repeats the primary-then-fallback lookup in validIds order so the media items line up
        // one to one with validIds.
        for (int i = 0; i < size; i++) {
            int intValue = ((Number) this.validIds.get(i)).intValue();
            FileStore files = (FileStore) this.store.files;
            String id = ((FilmItem) this.film.items.get(intValue)).clip.id;
            File file = files.primaryFile(id);
            if (!file.exists()) {
                file = null;
            }
            if (file == null) {
                file = files.fallbackFile(id);
                if (!file.exists()) {
                    file = null;
                }
            }
            mediaItems.add(MediaItems.fromUri(Uri.fromFile(file)));
        }
        playlistPlayer.setMediaItems(mediaItems);
        this.player.prepare();
        this.player.listeners.add(new ChatListener(this));
        // Sets currentIndex before the ratio lookup; with no playable item it stays -1.
        syncProgress();
        FilmItem current = (FilmItem) ListUtils.getOrNull(this.currentIndex, this.film.items);
        Float ratio = null;
        if (current != null) {
            ratio = current.clip.ratio;
        }
        this.controls.setRatio(ratio);
    }

    /**
     * Maps the player's playlist position through validIds to a film item. It then takes the clip
     * position in seconds, clamps it to the item's length and adds it to the item's start.
     */
    public final void syncProgress() {
        if (!this.released) {
            ArrayList arrayList = this.validIds;
            if (!arrayList.isEmpty()) {
                Integer n = (Integer) ListUtils.getOrNull(this.player.currentItemIndex(), arrayList);
                if (n != null) {
                    int index = this.currentIndex = n.intValue();
                    // currentIndex is already updated at this point; when playbackState reports 4,
                    // progress is pinned to the film's whole duration instead.
                    if (this.player.playbackState() == 4) {
                        this.progressState.setDouble(this.film.duration);
                        return;
                    }
                    FilmItem filmItem = (FilmItem) this.film.items.get(index);
                    // Example: start 12.0 s, length 5.0 s and position 7300 ms give 7.3 s, which
                    // is clamped to 5.0, so progress is 17.0.
                    this.progressState.setDouble(filmItem.start + Ranges.clampDouble(((double) this.player.currentPosition()) / 1000.0d, 0.0d, filmItem.length));
                }
            }
        }
    }

    /**
     * Does nothing when the film reports the current progress as past its end. A running fade is
     * cancelled first so only one animator drives the volume.
     */
    public final void play(boolean fadeIn) {
        if (!this.released) {
            double c = ((DoubleRecord) Snapshots.readable(this.progressState.firstRecord, this.progressState)).value;
            if (!this.film.isPastEnd(c)) {
                ValueAnimator valueAnimator = this.fadeAnimator;
                if (valueAnimator != null) {
                    valueAnimator.cancel();
                }
                if (fadeIn) {
                    // With fadeIn the volume starts at 0 and ramps to 1 over 520 ms on a
                    // decelerating curve; each update goes to AnimatorUpdateDispatcher.
                    this.player.setVolume(0.0f);
                    ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                    ofFloat.setDuration(520);
                    ofFloat.setInterpolator(new DecelerateInterpolator());
                    ofFloat.addUpdateListener(new AnimatorUpdateDispatcher(0, this));
                    ofFloat.start();
                    this.fadeAnimator = ofFloat;
                } else {
                    // Without a fade the volume returns to full, which undoes any fade that was
                    // cancelled midway.
                    this.player.setVolume(1.0f);
                }
                this.player.verifyThread();
                this.player.setPlayWhenReady(1, true);
            }
        }
    }

    /**
     * Maps true to FAST and false to PRECISE; message 5 goes to the player's internal handler only
     * when the mode actually changes.
     */
    public final void setFastSeek(boolean fast) {
        SeekMode seekMode;
        if (!this.released) {
            if (fast) {
                seekMode = SeekMode.FAST;
            } else {
                seekMode = SeekMode.PRECISE;
            }
            Player player = this.player;
            player.verifyThread();
            if (seekMode == null) {
                seekMode = SeekMode.DEFAULT;
            }
            if (!player.seekMode.equals(seekMode)) {
                player.seekMode = seekMode;
                player.internal.handler.obtain(5, seekMode).send();
            }
        }
    }

    /**
     * positionAt splits film time d into a film item and an offset in seconds; that item's index
     * in validIds is its playlist position.
     */
    public final void seekTo(double d) {
        if (!this.released) {
            ArrayList arrayList = this.validIds;
            if (!arrayList.isEmpty()) {
                FilmPosition position = this.film.positionAt(d);
                if (position != null) {
                    int indexOf = arrayList.indexOf(Integer.valueOf(position.itemIndex));
                    if (indexOf < 0) {
                        // Fall back to the first available item after the requested one.
                        Iterator it = arrayList.iterator();
                        int i = 0;
                        while (true) {
                            if (it.hasNext()) {
                                // Example: validIds [0, 2, 5] with target item 3 picks item 5 at
                                // position 2. A target item 6 finds nothing later and lands on the
                                // last position, 2. Both cases start at offset 0.
                                if (((Number) it.next()).intValue() > position.itemIndex) {
                                    indexOf = i;
                                    break;
                                }
                                i++;
                            } else {
                                indexOf = -1;
                                break;
                            }
                        }
                        Integer target = indexOf;
                        if (indexOf < 0) {
                            target = null;
                        }
                        this.player.seekTo(target != null ? target.intValue() : arrayList.size() - 1, 0L, false);
                    } else {
                        this.player.seekTo(indexOf, (long) (position.offset * 1000), false);
                    }
                    // Read back from the player and clamped into range, so it reflects the clip
                    // actually reached, even after a fallback.
                    this.currentIndex = ((Number) arrayList.get(Ranges.clampInt(this.player.currentItemIndex(), 0, arrayList.size() - 1))).intValue();
                    // Progress still records the requested time, clamped to [0, duration], rather
                    // than the fallback clip's start.
                    this.progressState.setDouble(Ranges.clampDouble(d, 0.0d, this.film.duration));
                }
            }
        }
    }

    /**
     * Pauses, then parks 80 ms before the end of the last playable clip; for example, a 4.0 s clip
     * is parked at 3920 ms. Progress becomes the full duration even when no item is playable.
     */
    public final void seekToEnd() {
        if (!this.released) {
            this.player.verifyThread();
            this.player.setPlayWhenReady(1, false);
            ArrayList arrayList = this.validIds;
            if (!arrayList.isEmpty()) {
                FilmItem filmItem = (FilmItem) this.film.items.get(((Number) ListUtils.last(arrayList)).intValue());
                this.player.seekTo(arrayList.size() - 1, (long) (Math.max(0.0d, filmItem.length - 0.08d) * 1000), false);
                this.currentIndex = ((Number) ListUtils.last(arrayList)).intValue();
            }
            this.progressState.setDouble(this.film.duration);
        }
    }
}
