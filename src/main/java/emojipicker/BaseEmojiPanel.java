/*
 * Serves two roles: navigation and playlist replacement for a PlayerImpl, and building an emoji
 * grid from an int template. The single field value holds a different type depending on the
 * constructor: codec capabilities, a TimelineWindow (kind 4), a HashMap (kind 6), an ArrayList, a
 * DataSource, or a template that a subclass assigns. Each method casts value to the type it needs,
 * so only the methods that match the chosen constructor can run without a ClassCastException.
 * Player methods also cast this to PlayerImpl, send every position change to the abstract seekTo,
 * and call ignoreSeek when there is nowhere to go. populateGrid reads the template and the emoji
 * list through the abstract getters and adds one horizontal row to the container for each template
 * row.
 */
package emojipicker;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.emoji2.emojipicker.EmojiView;

import media.encoder.EncoderException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import m6.IllegalSeekPositionException;
import m6.MediaItem;
import m6.Player;
import m6.Timeline;
import m6.TimelineWindow;

import u6.MediaSourceHolder;
import u6.PlaybackInfo;
import u6.PlayerImpl;
import u6.PlaylistEntry;
import u6.PlaylistTimeline;
import u6.PlaylistUpdateMessage;

import b7.MediaSource;
import b7.ShuffleOrder;

import app.dispatch2.StringUtil;

import app.media3.MediaListener;

import t2.LeafSourceInfo;
import t2.MediaSourceInfo;

import i7.DataSource;

import zd.FloatParser;

public abstract class BaseEmojiPanel implements Player {
    /**
     * Its type depends on the constructor that ran; getTemplate, getOrCreate and the timeline
     * queries each cast it, so calling one on an instance built for another role throws
     * ClassCastException.
     */
    public Object value;

    /**
     * Stores the capabilities the codec reports for mime type str. A RuntimeException from the
     * lookup, including the NullPointerException that requireNonNull throws on a null result, is
     * wrapped in an EncoderException that names the mime type.
     */
    public BaseEmojiPanel(MediaCodecInfo mediaCodecInfo, String str) {
        try {
            try {
                MediaCodecInfo.CodecCapabilities capabilitiesForType = mediaCodecInfo.getCapabilitiesForType(str);
                Objects.requireNonNull(capabilitiesForType);
                this.value = capabilitiesForType;
            } catch (RuntimeException e) {
                throw new EncoderException("Unable to get CodecCapabilities for mime: " + str, e);
            }
        } catch (Throwable undeclared) {
            // Rethrows without declaring the exception.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Only checks that the caller is on the application thread; the navigation methods call it
     * when they make no seek, so they still perform the same thread check.
     */
    public void ignoreSeek() {
        ((PlayerImpl) this).verifyApplicationThread();
    }

    /**
     * Runs the thread check, then tests the bit at position command in the player's
     * available-command flags.
     */
    public boolean isCommandAvailable(int command) {
        PlayerImpl player = (PlayerImpl) this;
        player.verifyApplicationThread();
        return player.availableCommands.flags.bits.get(command);
    }

    /**
     * Returns false on an empty timeline; otherwise asks the timeline for the current item's
     * window using the TimelineWindow in value, so value must come from the kind-4 constructor.
     */
    public boolean isCurrentMediaItemDynamic() {
        PlayerImpl player = (PlayerImpl) this;
        Timeline currentTimeline = player.getCurrentTimeline();
        return !currentTimeline.isEmpty() && currentTimeline.getWindow(player.getCurrentMediaItemIndex(), (TimelineWindow) this.value, 0L).isDynamic;
    }

    /**
     * Same window lookup as isCurrentMediaItemDynamic, reading isLive() instead.
     */
    public boolean isCurrentMediaItemLive() {
        PlayerImpl player = (PlayerImpl) this;
        Timeline currentTimeline = player.getCurrentTimeline();
        return !currentTimeline.isEmpty() && currentTimeline.getWindow(player.getCurrentMediaItemIndex(), (TimelineWindow) this.value, 0L).isLive();
    }

    public boolean isCurrentMediaItemSeekable() {
        PlayerImpl player = (PlayerImpl) this;
        Timeline currentTimeline = player.getCurrentTimeline();
        return !currentTimeline.isEmpty() && currentTimeline.getWindow(player.getCurrentMediaItemIndex(), (TimelineWindow) this.value, 0L).isSeekable;
    }

    public void onSourceUpdate(MediaSourceInfo mediaSourceInfo, Object obj) {
    }

    /**
     * Makes no seek when the timeline is empty or an ad is playing. Otherwise it finds the next
     * window with repeat-one treated as repeat-off and, if one exists, passes it to seekTo with
     * the flag true only when it equals the current index.
     */
    public void seekToNext() {
        PlayerImpl player = (PlayerImpl) this;
        if (!player.getCurrentTimeline().isEmpty() && !player.isPlayingAd()) {
            Timeline timeline = player.getCurrentTimeline();
            int nextIndex;
            if (timeline.isEmpty()) {
                nextIndex = -1;
            } else {
                int currentIndex = player.getCurrentMediaItemIndex();
                player.verifyApplicationThread();
                int repeatMode = player.repeatMode;
                // Repeat-one navigates like repeat-off.
                int navigationRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                player.verifyApplicationThread();
                nextIndex = timeline.getNextWindowIndex(currentIndex, navigationRepeatMode, player.shuffleModeEnabled);
            }
            if (nextIndex != -1) {
                Timeline timeline1 = player.getCurrentTimeline();
                int targetIndex;
                if (timeline1.isEmpty()) {
                    targetIndex = -1;
                } else {
                    int currentIndex = player.getCurrentMediaItemIndex();
                    player.verifyApplicationThread();
                    int repeatMode = player.repeatMode;
                    int navigationRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                    player.verifyApplicationThread();
                    targetIndex = timeline1.getNextWindowIndex(currentIndex, navigationRepeatMode, player.shuffleModeEnabled);
                }
                if (targetIndex == -1) {
                    ignoreSeek();
                    return;
                }
                if (targetIndex == player.getCurrentMediaItemIndex()) {
                    // The position is Long.MIN_VALUE + 1, the value seekToOffset treats as an
                    // unknown duration, so no concrete millisecond offset is given.
                    seekTo(player.getCurrentMediaItemIndex(), -9223372036854775807L, true);
                    return;
                }
                seekTo(targetIndex, -9223372036854775807L, false);
                return;
            }
            // With no next window, a live and dynamic item is still sent to seekTo at its own
            // index.
            if (isCurrentMediaItemLive() && isCurrentMediaItemDynamic()) {
                seekTo(player.getCurrentMediaItemIndex(), -9223372036854775807L, false);
                return;
            }
            ignoreSeek();
            return;
        }
        ignoreSeek();
    }

    /**
     * Adds offsetMs to the current position and clamps the result to the range 0 to duration;
     * command is not used. Example: position 5000, offset 10000 and duration 12000 give 12000; an
     * offset of -8000 gives -3000, which is raised to 0; with an unknown duration only the lower
     * bound applies.
     */
    public void seekToOffset(int command, long offsetMs) {
        PlayerImpl player = (PlayerImpl) this;
        long positionMs = player.getCurrentPosition() + offsetMs;
        long durationMs = player.getDuration();
        // Clamps to the duration when it is known.
        long max = Math.max(durationMs != -9223372036854775807L ? Math.min(positionMs, durationMs) : positionMs, 0L);
        seekTo(player.getCurrentMediaItemIndex(), max, false);
    }

    /**
     * Makes no seek on an empty timeline or during an ad. A live item that is not seekable jumps
     * straight to the previous window if there is one. Otherwise it goes to the previous window
     * when one exists and the position is at or below maxSeekToPreviousPositionMs, and restarts
     * the current item at 0 in every other case. Example: with a limit of 3000, position 2000 goes
     * back one item and position 5000 restarts.
     */
    public void seekToPrevious() {
        PlayerImpl player = (PlayerImpl) this;
        if (!player.getCurrentTimeline().isEmpty() && !player.isPlayingAd()) {
            Timeline timeline = player.getCurrentTimeline();
            int previousIndex;
            if (timeline.isEmpty()) {
                previousIndex = -1;
            } else {
                int currentIndex = player.getCurrentMediaItemIndex();
                player.verifyApplicationThread();
                int repeatMode = player.repeatMode;
                int navigationRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                player.verifyApplicationThread();
                previousIndex = timeline.getPreviousWindowIndex(currentIndex, navigationRepeatMode, player.shuffleModeEnabled);
            }
            boolean hasPrevious = previousIndex != -1;
            if (isCurrentMediaItemLive() && !isCurrentMediaItemSeekable()) {
                if (hasPrevious) {
                    Timeline timeline1 = player.getCurrentTimeline();
                    int targetIndex;
                    if (timeline1.isEmpty()) {
                        targetIndex = -1;
                    } else {
                        int currentIndex = player.getCurrentMediaItemIndex();
                        player.verifyApplicationThread();
                        int repeatMode = player.repeatMode;
                        int navigationRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                        player.verifyApplicationThread();
                        targetIndex = timeline1.getPreviousWindowIndex(currentIndex, navigationRepeatMode, player.shuffleModeEnabled);
                    }
                    if (targetIndex == -1) {
                        ignoreSeek();
                        return;
                    }
                    if (targetIndex == player.getCurrentMediaItemIndex()) {
                        seekTo(player.getCurrentMediaItemIndex(), -9223372036854775807L, true);
                        return;
                    }
                    seekTo(targetIndex, -9223372036854775807L, false);
                    return;
                }
                ignoreSeek();
                return;
            }
            if (hasPrevious) {
                long positionMs = player.getCurrentPosition();
                player.verifyApplicationThread();
                if (positionMs <= player.maxSeekToPreviousPositionMs) {
                    Timeline timeline1 = player.getCurrentTimeline();
                    int targetIndex;
                    if (timeline1.isEmpty()) {
                        targetIndex = -1;
                    } else {
                        int currentIndex = player.getCurrentMediaItemIndex();
                        player.verifyApplicationThread();
                        int repeatMode = player.repeatMode;
                        int navigationRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                        player.verifyApplicationThread();
                        targetIndex = timeline1.getPreviousWindowIndex(currentIndex, navigationRepeatMode, player.shuffleModeEnabled);
                    }
                    if (targetIndex == -1) {
                        ignoreSeek();
                        return;
                    }
                    if (targetIndex == player.getCurrentMediaItemIndex()) {
                        seekTo(player.getCurrentMediaItemIndex(), -9223372036854775807L, true);
                        return;
                    }
                    seekTo(targetIndex, -9223372036854775807L, false);
                    return;
                }
            }
            // Reached when there is no previous window or the position is past the limit.
            seekTo(player.getCurrentMediaItemIndex(), 0L, false);
            return;
        }
        ignoreSeek();
    }

    /**
     * Replaces the whole playlist. It builds one media source per item through the player's
     * factory, clears the snapshot list and its shuffle entries, and inserts new holders. It then
     * masks the playback info against the new timeline, posts the update to the internal player's
     * handler as message 17, and applies the masked info locally through updatePlaybackInfo.
     */
    public void setMediaItems(List list) {
        PlayerImpl player = (PlayerImpl) this;
        player.verifyApplicationThread();
        ArrayList mediaSources = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            MediaItem mediaItem = (MediaItem) list.get(i);
            mediaSources.add(player.mediaSourceFactory.createMediaSource(mediaItem));
        }
        player.verifyApplicationThread();
        player.getCurrentWindowIndexInternal(player.playbackInfo);
        player.getCurrentPosition();
        player.pendingOperationAcks++;
        ArrayList snapshots = player.mediaSourceHolderSnapshots;
        if (!snapshots.isEmpty()) {
            int size = snapshots.size();
            // Removing from the last index down means no element shifts while the loop runs.
            for (int i1 = size - 1; i1 >= 0; i1--) {
                snapshots.remove(i1);
            }
            // Drops the removed entries from the shuffle order and shifts the rest down.
            ShuffleOrder oldOrder = player.shuffleOrder;
            int[] shuffled = oldOrder.shuffled;
            int[] newShuffled = new int[shuffled.length - size];
            int removed = 0;
            for (int i2 = 0; i2 < shuffled.length; i2++) {
                int index = shuffled[i2];
                // newShuffled has shuffled.length - size slots, so shuffled must contain exactly
                // size entries in the range 0 to size - 1. Example: size 3 and shuffled [2, 4, 0,
                // 3, 1] drop 2, 0 and 1 and keep 4 and 3 as 1 and 0, giving [1, 0]; negative
                // entries are copied unchanged.
                if (index >= 0 && index < size) {
                    removed++;
                } else {
                    int target = i2 - removed;
                    if (index >= 0) {
                        index -= size;
                    }
                    newShuffled[target] = index;
                }
            }
            // The new order's Random is seeded from the old generator's next long.
            player.shuffleOrder = new ShuffleOrder(newShuffled, new Random(oldOrder.random.nextLong()));
        }
        ArrayList holders = new ArrayList<>();
        for (int i1 = 0; i1 < mediaSources.size(); i1++) {
            MediaSourceHolder holder = new MediaSourceHolder((MediaSource) mediaSources.get(i1), player.useLazyPreparation);
            holders.add(holder);
            // Snapshot i1 pairs with holder i1 through the holder's uid, which keeps both lists in
            // the same order.
            snapshots.add(i1, new PlaylistEntry(holder.uid, holder.mediaSource));
        }
        player.shuffleOrder = player.shuffleOrder.cloneAndInsert(holders.size());
        PlaylistTimeline timeline = new PlaylistTimeline(snapshots, player.shuffleOrder);
        boolean empty = timeline.isEmpty();
        int windowCount = timeline.windowCount;
        if (!empty && -1 >= windowCount) {
            throw new IllegalSeekPositionException();
        }
        // The starting window follows the shuffle mode; the same index is used for local masking
        // and is sent to the internal player.
        int firstIndex = timeline.getFirstWindowIndex(player.shuffleModeEnabled);
        PlaybackInfo maskedInfo = player.maskTimelineAndPosition(player.playbackInfo, timeline, player.getPeriodPositionUsAfterTimelineChanged(timeline, firstIndex, -9223372036854775807L));
        int state = maskedInfo.playbackState;
        // The masked state is kept when there is no first window or when the state equals 1;
        // otherwise it becomes 2 if firstIndex lies inside a non-empty timeline and 4 if not.
        if (firstIndex != -1 && state != 1) {
            if (!timeline.isEmpty() && firstIndex < windowCount) {
                state = 2;
            } else {
                state = 4;
            }
        }
        PlaybackInfo newInfo = PlayerImpl.maskPlaybackState(maskedInfo, state);
        long startPositionUs = StringUtil.msToUs(-9223372036854775807L);
        ShuffleOrder shuffleOrder = player.shuffleOrder;
        player.internalPlayer.handler.obtainMessage(17, new PlaylistUpdateMessage(holders, shuffleOrder, firstIndex, startPositionUs)).sendToTarget();
        // The third argument is true only when the period uid changes and the old timeline was not
        // empty.
        player.updatePlaybackInfo(newInfo, 0, !player.playbackInfo.periodId.periodUid.equals(newInfo.periodId.periodUid) && !player.playbackInfo.timeline.isEmpty(), 4, player.getCurrentPositionUsInternal(newInfo), -1, false);
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    /**
     * Each call appends one wrap-content row per template row to the container, so a second call
     * adds a second copy. Every cell is an EmojiView. A 0 cell gets no emoji and no listener; any
     * other cell n shows getEmojis().get(n - 1) without a variant indicator and shares the click
     * listener. Example: cell 5 shows the fifth emoji.
     */
    public void populateGrid() {
        for (int[] row : getTemplate()) {
            LinearLayout layout = new LinearLayout(getContext());
            layout.setOrientation(0);
            layout.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            // 0 marks an empty cell; other values are 1-based emoji indices.
            for (int cell : row) {
                View view;
                if (cell == 0) {
                    view = new EmojiView(getContext(), null);
                } else {
                    EmojiView emojiView = new EmojiView(getContext(), null);
                    emojiView.setWillDrawVariantIndicator$emoji2_emojipicker_release(false);
                    emojiView.setEmoji((CharSequence) getEmojis().get(cell - 1));
                    emojiView.setOnClickListener(getClickListener());
                    // Only the view for emoji 1 goes to an EmojiViewAction, which is posted to the
                    // container's message queue and runs later, not inline.
                    if (cell == 1) {
                        getContainer().post(new EmojiViewAction(1, emojiView));
                    }
                    view = emojiView;
                }
                // Uses rootView's size at call time; getWidth and getHeight return 0 until
                // rootView has been laid out, which gives zero-sized cells.
                view.setLayoutParams(new ViewGroup.LayoutParams(getRootView().getWidth(), getRootView().getHeight()));
                layout.addView(view);
            }
            getContainer().addView(layout);
        }
    }

    /**
     * Depth-first search for obj among the leaf children of mediaSourceInfo, descending into
     * nested MediaSourceInfo children. A node with null children counts as a match; an empty list
     * does not. Example: with children [leafA, group(leafB)] and obj equal to leafB, the recursive
     * call returns true. Any other child type throws IllegalStateException.
     */
    public boolean containsSource(MediaSourceInfo mediaSourceInfo, Object obj) {
        ArrayList list = mediaSourceInfo.children;
        if (list == null) {
            return true;
        }
        for (Object obj2 : list) {
            boolean z = false;
            if (obj2 instanceof LeafSourceInfo) {
                if (obj2.equals(obj)) {
                    z = true;
                }
            } else if (obj2 instanceof MediaSourceInfo) {
                z = containsSource((MediaSourceInfo) obj2, obj);
            } else {
                throw new IllegalStateException("Unexpected child source info " + obj2);
            }
            if (z) {
                return true;
            }
        }
        return false;
    }

    /**
     * Memoizes createValue per key in the HashMap held in value (kind 6), under that map's lock,
     * so concurrent callers for one key see a single creation. createValue runs while the lock is
     * held, so it must not wait on another thread that calls getOrCreate. Because containsKey is
     * checked, a stored null is returned later instead of being created again.
     */
    public Object getOrCreate(Object obj) {
        Object obj2;
        HashMap hashMap = (HashMap) this.value;
        synchronized (hashMap) {
            if (!((HashMap) this.value).containsKey(obj)) {
                Object createValue = createValue(obj);
                ((HashMap) this.value).put(obj, createValue);
                return createValue;
            }
            obj2 = ((HashMap) this.value).get(obj);
        }
        return obj2;
    }

    /**
     * Returns Long.MIN_VALUE + 1 for an empty timeline; otherwise converts the current window's
     * durationUs to milliseconds, using the TimelineWindow in value.
     */
    public long getContentDuration() {
        PlayerImpl player = (PlayerImpl) this;
        Timeline currentTimeline = player.getCurrentTimeline();
        if (currentTimeline.isEmpty()) {
            return -9223372036854775807L;
        }
        return StringUtil.usToMs(currentTimeline.getWindow(player.getCurrentMediaItemIndex(), (TimelineWindow) this.value, 0L).durationUs);
    }

    /**
     * Reads value as the row-major cell template; when value is null it reports "template" as
     * uninitialized and does not return.
     */
    public int[][] getTemplate() {
        int[][] template = (int[][]) this.value;
        if (template == null) {
            FloatParser.throwUninitialized("template");
            throw null;
        }
        return template;
    }

    public BaseEmojiPanel(DataSource dataSource) {
        this.value = dataSource;
    }

    /**
     * Kind 4 supplies the TimelineWindow that the timeline queries reuse, kind 6 the map that
     * getOrCreate locks on, and any other kind an empty ArrayList.
     */
    public BaseEmojiPanel(int kind) {
        switch (kind) {
            case 4:
                this.value = new TimelineWindow();
                return;
            case 6:
                this.value = new HashMap<>();
                return;
            default:
                this.value = new ArrayList<>();
                return;
        }
    }

    /**
     * populateGrid indexes this list with each nonzero template value minus one.
     */
    public abstract List getEmojis();

    /**
     * The flag is true only when the chosen target equals the current item index.
     */
    public abstract void seekTo(int mediaItemIndex, long positionMs, boolean isRepeatingCurrentItem);

    public abstract void restoreState(Bundle bundle);

    public abstract void attachListener(MediaListener mediaListener);

    /**
     * Called by getOrCreate at most once per stored key, while it holds the map lock.
     */
    public abstract Object createValue(Object obj);

    public abstract Context getContext();

    public abstract View.OnClickListener getClickListener();

    public abstract int getColumnCount();

    public abstract int getRowCount();

    public abstract LinearLayout getContainer();

    public abstract View getRootView();

    public BaseEmojiPanel() {
    }

    /**
     * The cast to the erased type parameter lets a checked Throwable escape without a throws
     * clause; the declared RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
