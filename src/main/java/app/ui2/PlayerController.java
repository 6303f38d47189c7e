/*
 * Drives one playback engine over the playlist items that have a local file, and keeps two
 * observable values in step with it: the playlist index of the current item and the overall
 * progress in seconds. playableIndices and localFiles are built once in the same order, so engine
 * window i plays localFiles[i], which belongs to playlist item playableIndices[i]. Every seek and
 * sync translates through that mapping. Each method that touches the engine returns early once
 * released is set.
 */
package app.ui2;

import android.animation.ValueAnimator;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.DecelerateInterpolator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import lambdas.ActionLambda;
import app.actions.MessageSyncer;
import app.support2.MultiRoleHelper;
import app.support2.TaggedHolder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import media.MediaItemFactory;
import player.ContextSupplier;
import player.PlaybackEngine;
import player.PlaybackEngineBuilder;
import player.ResizeMode;
import playlist.ItemPosition;
import playlist.MessageItem;
import playlist.MessageList;
import runtime.ComposeRuntime;
import runtime.DoubleValueState;
import runtime.IntValueState;
import runtime.ProgressSnapshot;
import runtime.ValueState;
import state.CompletedMap;
import state.Snapshots;
import storage.FunctionDispatcher;
import u6.Checks;

public final class PlayerController {

    public final MessageSyncer repository;
    public final ValueState playlistHolder;
    public final PlaybackEngine player;
    public final TaggedHolder mediaView;
    public final Handler handler;
    /**
     * Playlist indices, in ascending order, of items whose file was found at construction; a
     * position in this list equals the engine's window index.
     */
    public final ArrayList playableIndices;
    /**
     * Files parallel to playableIndices, one per playable item.
     */
    public final ArrayList localFiles;
    public final CompletedMap completedIds;
    public final DoubleValueState progress;
    public final runtime.MutableValueState loading;
    public final IntValueState mediaStatus;
    /**
     * Playlist index of the current item, not a window index; it stays -1 until a sync or seek
     * finds a playable item.
     */
    public int currentIndex;
    public Function1 onChange;
    public Function0 onFinish;
    public ValueAnimator fadeAnimator;
    public int pendingState;
    public boolean released;

    public PlayerController(Context context, MessageSyncer repository, MessageList playlist) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.repository = repository;
        this.playlistHolder = ComposeRuntime.mutableStateOf(playlist);
        PlaybackEngineBuilder builder = new PlaybackEngineBuilder(context, new ContextSupplier(context, 1), new ContextSupplier(context, 3));
        // A builder may be built only once; checkState throws if built was already set.
        Checks.checkState(!builder.built);
        builder.built = true;
        this.player = new PlaybackEngine(builder);
        this.mediaView = new TaggedHolder(this.player, context);
        this.handler = new Handler(Looper.getMainLooper());

        ArrayList resolvedFiles = playlist.items;
        ArrayList accessibleIds = new ArrayList();
        // An item's index is kept only when findFile returns a file for its message id, so items
        // without a local file never reach the engine.
        Iterator messageIds = CollectionsKt.getIndices(resolvedFiles).iterator();
        while (messageIds.hasNext()) {
            Object boxedIndex = messageIds.next();
            int i = ((Number) boxedIndex).intValue();
            String messageId = ((MessageItem) resolvedFiles.get(i)).message.id;
            if (this.repository.files.findFile(messageId) != null) {
                accessibleIds.add(boxedIndex);
            }
        }

        this.playableIndices = (ArrayList) CollectionsKt.toMutableList((Collection) accessibleIds);
        ArrayList localFiles = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.playableIndices, 10));
        Iterator indexIterator = this.playableIndices.iterator();
        while (indexIterator.hasNext()) {
            int i = ((Number) indexIterator.next()).intValue();
            String messageId = ((MessageItem) resolvedFiles.get(i)).message.id;
            // findFile is queried again here; checkNotNull throws if a file found in the first
            // pass is now missing.
            File file = this.repository.files.findFile(messageId);
            Intrinsics.checkNotNull(file);
            localFiles.add(file);
        }

        this.localFiles = (ArrayList) CollectionsKt.toMutableList((Collection) localFiles);
        this.completedIds = new CompletedMap();
        this.progress = new DoubleValueState(0.0);
        this.loading = ComposeRuntime.mutableStateOf(Boolean.FALSE);
        this.mediaStatus = new IntValueState(0);
        this.currentIndex = -1;
        this.onChange = new FunctionDispatcher(2);
        this.onFinish = new ActionLambda(4);

        ArrayList messageIdList = new ArrayList(CollectionsKt.collectionSizeOrDefault(resolvedFiles, 10));
        Iterator itemIterator = resolvedFiles.iterator();
        while (itemIterator.hasNext()) {
            String messageId = ((MessageItem) itemIterator.next()).message.id;
            messageIdList.add(messageId);
        }

        // incrementFirst runs once for every playlist entry, playable or not, so a duplicated id
        // is counted once per occurrence.
        Iterator idIterator = messageIdList.iterator();
        while (idIterator.hasNext()) {
            String messageId = (String) idIterator.next();
            ((MultiRoleHelper) this.repository.files.helper).incrementFirst(messageId);
        }

        // i counts positions in playableIndices and so indexes localFiles in step; the overflow
        // check only matters past Integer.MAX_VALUE entries.
        int i = 0;
        Iterator playableIterator = this.playableIndices.iterator();
        while (playableIterator.hasNext()) {
            int itemIndex = ((Number) playableIterator.next()).intValue();
            int next = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            String messageId = ((MessageItem) resolvedFiles.get(itemIndex)).message.id;
            // a file that no longer matches the current one is treated as already played
            if (!Intrinsics.areEqual(this.localFiles.get(i), this.repository.files.videoFile(messageId))) {
                this.completedIds.put(messageId, Boolean.TRUE);
                ((MultiRoleHelper) this.repository.files.helper).incrementSecond(messageId);
            }

            i = next;
        }

        // Media items follow localFiles order, which is what lets a window index be looked up in
        // playableIndices.
        ArrayList mediaItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.localFiles, 10));
        Iterator fileIterator = this.localFiles.iterator();
        while (fileIterator.hasNext()) {
            File file = (File) fileIterator.next();
            mediaItems.add(MediaItemFactory.fromUri(Uri.fromFile(file)));
        }

        PlaybackEngine engine = this.player;
        engine.checkThread();
        ArrayList mediaSources = engine.createMediaSources(mediaItems);
        engine.checkThread();
        engine.setMediaSources(mediaSources, -1, -9223372036854775807L, true);
        this.player.prepare();

        PlayerListener listener = new PlayerListener(this, playlist);
        this.player.listeners.add(listener);

        // Sets currentIndex and progress from the engine's starting window. With no playable items
        // it returns without change, leaving currentIndex at -1.
        this.syncPosition();

        // With currentIndex still at -1, getOrNull yields null and a null gain is applied.
        MessageItem currentItem = (MessageItem) CollectionsKt.getOrNull(resolvedFiles, this.currentIndex);
        Float loudness = currentItem != null ? currentItem.message.gainDb : null;
        this.mediaView.applyLoudnessGain(loudness);
    }

    public final MessageList getPlaylist() {
        return (MessageList) this.playlistHolder.getValue();
    }

    public final double getProgress() {
        // The value is read through the snapshot system rather than from the field directly.
        DoubleValueState progress = this.progress;
        return ((ProgressSnapshot) Snapshots.read(progress.value, progress)).value;
    }

    /**
     * Does nothing after release, or once the progress has reached the end of the playlist.
     * Otherwise playback is always started at the end.
     */
    public final void setPlaying(boolean fadeIn) {
        if (this.released || this.getPlaylist().isPastEnd(this.getProgress())) {
            return;
        }

        // Cancelling an earlier fade first keeps two animators from running at once.
        ValueAnimator previousAnimator = this.fadeAnimator;
        if (previousAnimator != null) {
            previousAnimator.cancel();
        }

        PlaybackEngine player = this.player;
        if (fadeIn) {
            // fade the volume in from silence
            player.setVolume(0.0f);
            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            animator.setDuration(520L);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.addUpdateListener(new ProgressUpdater(0, this));
            animator.start();
            // Kept so that the next call can cancel this fade.
            this.fadeAnimator = animator;
        } else {
            // Without the fade the volume is full at once.
            player.setVolume(1.0f);
        }

        player.checkThread();
        player.setPlayWhenReady(1, true);
    }

    public final void setResizeMode(boolean zoomMode) {
        if (!this.released) {
            ResizeMode resizeMode;
            if (zoomMode) {
                resizeMode = ResizeMode.ZOOM;
            } else {
                resizeMode = ResizeMode.FIT;
            }
            PlaybackEngine player = this.player;
            player.checkThread();
            if (resizeMode == null) {
                resizeMode = ResizeMode.DEFAULT;
            }
            // The engine is messaged only when the mode differs from its current one, so repeated
            // calls with the same flag do nothing.
            if (!player.resizeMode.equals(resizeMode)) {
                player.resizeMode = resizeMode;
                player.internalPlayer.handler.obtainMessage(5, resizeMode).sendToTarget();
            }
        }
    }

    public final void seekToProgress(double seconds) {
        if (this.released || this.playableIndices.isEmpty()) {
            return;
        }

        // A null position leaves the player, currentIndex and progress unchanged.
        ItemPosition position = this.getPlaylist().findItem(seconds);
        if (position != null) {
            int itemIndex = position.index;
            int playableIndex = this.playableIndices.indexOf(itemIndex);
            PlaybackEngine player = this.player;
            // For example, with playableIndices [0, 2, 5] and item 3 requested, the scan stops at
            // 5 with index 2, so window 2 starts at 0 ms. Item 6 finds no larger entry, index
            // becomes -1, and the last window, 2, is used.
            if (playableIndex < 0) {
                // jump to the first playable item after the requested one, or to the last one
                int index = 0;
                Iterator candidates = this.playableIndices.iterator();
                while (true) {
                    if (!candidates.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (((Number) candidates.next()).intValue() > itemIndex) {
                        break;
                    }
                    ++index;
                }

                Integer seekIndex = index;
                if (index < 0) {
                    seekIndex = null;
                }
                player.seekTo(seekIndex != null ? seekIndex.intValue() : this.playableIndices.size() - 1, 0L, false);
            } else {
                // The offset within the item goes from seconds to milliseconds, so 4.25 s becomes
                // 4250 ms.
                player.seekTo(playableIndex, (long) (position.seconds * 1000), false);
            }

            // The window is read back from the engine and clamped, so currentIndex reflects where
            // the seek landed. Progress, by contrast, is set to the requested time clamped to [0,
            // totalDuration], not to the landed position.
            int windowIndex = RangesKt.coerceIn(player.getCurrentWindowIndex(), 0, this.playableIndices.size() - 1);
            this.currentIndex = ((Number) this.playableIndices.get(windowIndex)).intValue();
            double clampedSeconds = RangesKt.coerceIn(seconds, 0.0, this.getPlaylist().totalDuration);
            this.progress.setValue(clampedSeconds);
        }
    }

    /**
     * Returns true when the id is marked completed or matches no playable item, including when no
     * item is playable; it returns false only for a playable id that is not completed.
     */
    public final boolean isUnplayed(String messageId) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        if (Intrinsics.areEqual(this.completedIds.get(messageId), Boolean.TRUE)) {
            return true;
        }
        ArrayList indices = this.playableIndices;
        if (indices == null || !indices.isEmpty()) {
            Iterator iterator = indices.iterator();
            while (iterator.hasNext()) {
                int itemIndex = ((Number) iterator.next()).intValue();
                if (Intrinsics.areEqual(((MessageItem) this.getPlaylist().items.get(itemIndex)).message.id, messageId)) {
                    return false;
                }
            }
        }
        return true;
    }

    public final void seekToEnd() {
        if (!this.released) {
            PlaybackEngine player = this.player;
            player.checkThread();
            // Playback is paused before seeking.
            player.setPlayWhenReady(1, false);
            if (!this.playableIndices.isEmpty()) {
                MessageItem lastItem = (MessageItem) this.getPlaylist().items.get(((Number) CollectionsKt.last(this.playableIndices)).intValue());
                // The seek lands 0.08 s before the last item's end, floored at zero: a duration of
                // 12.5 s gives 12420 ms, and one of 0.05 s gives 0 ms.
                double endSeconds = lastItem.duration - 0.08;
                player.seekTo(this.playableIndices.size() - 1, (long) ((endSeconds < 0.0 ? 0.0 : endSeconds) * 1000), false);
                this.currentIndex = ((Number) CollectionsKt.last(this.playableIndices)).intValue();
            }
            // Progress jumps to the full playlist length even when there is no playable item to
            // seek to.
            double duration = this.getPlaylist().totalDuration;
            this.progress.setValue(duration);
        }
    }

    public final void syncPosition() {
        if (this.released) {
            return;
        }

        if (this.playableIndices.isEmpty()) {
            return;
        }

        PlaybackEngine player = this.player;
        int windowIndex = player.getCurrentWindowIndex();
        // A window index outside playableIndices leaves all state untouched.
        Integer index = (Integer) CollectionsKt.getOrNull(this.playableIndices, windowIndex);
        if (index != null) {
            this.currentIndex = index;
            int itemIndex = index;
            int playbackState = player.getPlaybackState();
            DoubleValueState progressState = this.progress;
            // In engine state 4, progress is pinned to totalDuration instead of being computed
            // from the position.
            if (playbackState == 4) {
                progressState.setValue(this.getPlaylist().totalDuration);
                return;
            }

            MessageItem messageItem = (MessageItem) this.getPlaylist().items.get(itemIndex);
            // The engine position in ms becomes seconds, is clamped to the item's duration and is
            // offset by its start: start 30, duration 10 and position 12500 ms give 30 + 10 = 40.
            double clampedProgress = RangesKt.coerceIn(player.getCurrentPosition() / 1000.0, 0.0, messageItem.duration);
            progressState.setValue(messageItem.start + clampedProgress);
        }
    }
}
