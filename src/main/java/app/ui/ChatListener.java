/*
 * Forwards player events into a FilmPlayer's state. Timeline changes resync progress, report the
 * current item's message when the reason is 1, and update the loudness gain. Playing changes
 * update the playing state, and each first frame bumps an int counter. State 4 reports the current
 * item's message and posts a deferred action to the player's handler.
 */
package app.ui;

import co.syvara.kindred.data.Message;
import collections.ListUtils;
import playback.MediaTimeline;
import playback.PlayerListener;
import app.platform.ObjectWrapper;
import reel.Film;
import reel.FilmItem;
import runtime.IntState;

import java.util.ArrayList;

public final class ChatListener implements PlayerListener {

    public final FilmPlayer controller;

    public ChatListener(FilmPlayer filmPlayer) {
        this.controller = filmPlayer;
    }

    @Override
    public final void onTimelineChanged(MediaTimeline timeline, int reason) {
        FilmPlayer filmPlayer = this.controller;
        Film film = filmPlayer.film;
        int index = filmPlayer.currentIndex;
        // index was captured before syncProgress, while the gain lookup below rereads currentIndex
        // after it, so the two can refer to different items.
        filmPlayer.syncProgress();
        if (reason == 1) {
            FilmItem filmItem = (FilmItem) ListUtils.getOrNull(index, film.items);
            if (filmItem != null) {
                Message message = filmItem.id;
                filmPlayer.onPositionChanged.invoke(message);
            }
        }
        ObjectWrapper objectWrapper = filmPlayer.controls;
        ArrayList items = film.items;
        FilmItem currentItem = (FilmItem) ListUtils.getOrNull(filmPlayer.currentIndex, items);
        // With no item at the current index, the gain is cleared by passing null.
        objectWrapper.setLoudnessGain(currentItem != null ? currentItem.id.gainDb : null);
    }

    @Override
    public final void onPlayingChanged(boolean playing) {
        this.controller.playingState.setValue(playing);
    }

    @Override
    public final void onFirstFrame() {
        IntState counter = this.controller.indexState;
        // Counts first-frame events by incrementing the int state, giving observers a fresh value
        // on every frame event.
        counter.setInt(counter.getInt() + 1);
    }

    @Override
    public final void onStateChanged(int state) {
        if (state == 4) {
            FilmPlayer filmPlayer = this.controller;
            ArrayList items = filmPlayer.film.items;
            FilmItem filmItem = (FilmItem) ListUtils.getOrNull(filmPlayer.currentIndex, items);
            if (filmItem != null) {
                Message message = filmItem.id;
                filmPlayer.onPositionChanged.invoke(message);
            }
            // The deferred action runs later on the player's handler, after the current message
            // has been reported.
            filmPlayer.handler.post(new emojipicker.DeferredAction(20, filmPlayer));
        }
    }
}
