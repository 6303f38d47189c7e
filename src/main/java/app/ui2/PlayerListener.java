/*
 * Forwards player callbacks to a PlayerController and the playlist it plays. It reports the
 * finished message through onChange and keeps the loading state and loudness gain in step with the
 * current item. It also counts rendered first frames and turns errors into posted rebuilds, with
 * pendingState counting failures since the last first frame to limit the retries.
 */
package app.ui2;

import android.util.Log;

import app.support2.TaggedHolder;
import checks.Checks;
import collections.ListUtil;
import media.MediaEntry;
import media.playback.PlaybackError;
import media.PlaybackListener;
import playlist.MessageItem;
import playlist.MessageList;
import reactive.CounterState;

import java.util.ArrayList;

public final class PlayerListener implements PlaybackListener {
    public final PlayerController controller;
    public final MessageList $playlist;

    public PlayerListener(PlayerController playerController, MessageList messageList) {
        this.controller = playerController;
        this.$playlist = messageList;
    }

    @Override
    public final void onLoadingChanged(boolean z) {
        this.controller.loading.setValue(z);
    }

    @Override
    public final void onTransition(MediaEntry entry, int i) {
        ArrayList arrayList = this.$playlist.items;
        PlayerController playerController = this.controller;
        // The index is read before syncPosition, so when the reason is 1 the reported message is
        // the item that was current before the call; the gain below uses the index read after it.
        int i2 = playerController.currentIndex;
        playerController.syncPosition();
        if (i == 1) {
            MessageItem messageItem = (MessageItem) ListUtil.getOrNull(i2, arrayList);
            if (messageItem != null) {
                playerController.onChange.invoke(messageItem.message);
            }
        }
        TaggedHolder taggedHolder = playerController.mediaView;
        MessageItem messageItem2 = (MessageItem) ListUtil.getOrNull(playerController.currentIndex, arrayList);
        // An index outside the playlist gives a null gain.
        taggedHolder.applyLoudnessGain(messageItem2 != null ? messageItem2.message.gainDb : null);
    }

    @Override
    public final void onFirstFrame() {
        PlayerController playerController = this.controller;
        CounterState counterState = playerController.mediaStatus;
        counterState.set(counterState.get() + 1);
        // A rendered frame resets the failure count, so later errors again get up to three
        // rebuilds.
        playerController.pendingState = 0;
    }

    @Override
    public final void onStateChanged(int i) {
        // In state 4, the current message is reported, and onFinish runs later on the controller's
        // handler through a PlaybackTask of kind 1.
        if (i == 4) {
            ArrayList arrayList = this.$playlist.items;
            PlayerController playerController = this.controller;
            MessageItem messageItem = (MessageItem) ListUtil.getOrNull(playerController.currentIndex, arrayList);
            if (messageItem != null) {
                playerController.onChange.invoke(messageItem.message);
            }
            playerController.handler.post(new PlaybackTask(playerController, 1));
        }
    }

    @Override
    public final void onError(PlaybackError error) {
        Checks.requireParam(error, "error");
        Log.w("kindred", "playback failed; rebuilding", error);
        PlayerController playerController = this.controller;
        if (!playerController.released) {
            int i = playerController.pendingState + 1;
            playerController.pendingState = i;
            // Retry the rebuild at most three times until a frame renders again.
            if (i <= 3) {
                playerController.handler.post(new PlaybackTask(playerController, 0));
            }
        }
    }
}
