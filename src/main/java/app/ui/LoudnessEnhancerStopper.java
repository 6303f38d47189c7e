/*
 * A disposal callback for film playback that first marks items already passed as read and then
 * tears the player down. The position is read, and watched items are collected, before the player
 * is released, because the position comes from the player's progress state. Teardown sets
 * released, removes all pending handler callbacks and messages, releases the loudness enhancer
 * held in controls.second, and finally calls j0 on the inner player.
 */
package app.ui;

import android.media.audiofx.LoudnessEnhancer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LoudnessEnhancerStopper implements t2.g0_2 {
    public final String contactId;
    public final FilmPlayer player;
    public final z9.Film film;
    public final sync.InviteSyncWorker syncWorker;
    public final t2.x0_2 state;

    public LoudnessEnhancerStopper(FilmPlayer filmPlayer, z9.Film film, sync.InviteSyncWorker inviteSyncWorker, t2.x0_2 mutableState, String contactId) {
        this.player = filmPlayer;
        this.film = film;
        this.syncWorker = inviteSyncWorker;
        this.state = mutableState;
        this.contactId = contactId;
    }

    @Override // t2.g0_2
    public final void a() {
        t2.f2_2 progress = (t2.f2_2) d3.o_2.t(this.player.progressState.V, this.player.progressState);
        double position = progress.c;
        List items = this.film.items;
        ArrayList watched = new ArrayList();
        Iterator it = items.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            double margin = 1.0d;
            if (!hasNext) {
                break;
            }
            Object next = it.next();
            // Items that started at least a second before the current position count as seen.
            if (((z9.FilmItem) next).time + margin <= position) {
                watched.add(next);
            }
        }
        // Only the frame ids of watched items are passed on, in the order of film.items.
        ArrayList watchedIds = new ArrayList(md.m_2.l(watched, 10));
        Iterator it2 = watched.iterator();
        while (it2.hasNext()) {
            watchedIds.add(((z9.FilmItem) it2.next()).frame.id);
        }
        PrintUi.markUnreadAsRead(this.syncWorker, this.state, this.contactId, watchedIds);
        FilmPlayer filmPlayer = this.player;
        filmPlayer.released = true;
        filmPlayer.handler.removeCallbacksAndMessages(null);
        app.platform.ObjectWrapper objectWrapper = filmPlayer.controls;
        objectWrapper.getClass();
        // Any Throwable from release goes to ld.a_2.b, and the field is nulled afterwards either
        // way, so a later call finds nothing to release.
        try {
            LoudnessEnhancer loudnessEnhancer = (LoudnessEnhancer) objectWrapper.second;
            if (loudnessEnhancer != null) {
                loudnessEnhancer.release();
            }
        } catch (Throwable th) {
            ld.a_2.b(th);
        }
        objectWrapper.second = null;
        filmPlayer.player.j0();
    }
}
