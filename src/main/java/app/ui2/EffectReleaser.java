package app.ui2;

import android.media.audiofx.LoudnessEnhancer;

import java.util.ArrayList;
import java.util.List;

// Disposal callback: marks the items already played past as read, then releases the playback session once.
public final class EffectReleaser implements t2.g0_2 {
    public final PlayerController store;
    public final app.actions.MessageSyncer dispatcher;
    public final t2.x0_2 pending;
    public final String key;
    public EffectReleaser(PlayerController store, app.actions.MessageSyncer dispatcher, t2.x0_2 pending, String key) {
        this.store = store; this.dispatcher = dispatcher; this.pending = pending; this.key = key;
    }
    @Override
    public final void a() {
        PlayerController self = this.store;
        // Items that started at least a second before the current position count as played.
        double time = self.getProgress();
        ArrayList itemsPassed = self.getPlaylist().items;
        ArrayList l = new ArrayList();
        for (Object item : itemsPassed) {
            // Example: an item starting at 3.0 counts once time reaches 4.0.
            if ((((double) ((playlist.MessageItem) item).start) + 1d) <= time) {
                l.add(item);
            }
        }
        List messageIds = new ArrayList(qe.n_2.d(l, 10));
        for (Object item : l) {
            messageIds.add(((playlist.MessageItem) item).message.id);
        }
        app.ui.PrintUi.markUnreadAsRead(this.dispatcher, this.pending, this.key, messageIds);
        d3.x_2 map = self.completedIds;
        app.storage.FileStorage appViewModel = self.repository.files;
        // The released flag makes the cleanup below run only once, while marking as read happens
        // on every call.
        if (!self.released) {
            self.released = true;
            self.handler.removeCallbacksAndMessages(null);
            app.support2.TaggedHolder holder = self.mediaView;
            holder.getClass();
            // A failure releasing the enhancer goes to pe.a_2.b, and the holder is still cleared
            // afterwards.
            try {
                LoudnessEnhancer enhancer = (LoudnessEnhancer) holder.extra;
                if (enhancer != null) {
                    enhancer.release();
                }
            } catch (Throwable t) {
                pe.a_2.b(t);
            }
            holder.extra = null;
            self.player.release();
            for (String contactId : (List<String>) qe.m_2.J(map.X)) {
                appViewModel.helper.decrementSecond(contactId);
                appViewModel.cleanup(contactId);
            }
            // map is cleared only after every held id has been passed to decrementSecond and cleanup.
            map.clear();
            // The playlist is read again here, and all items are used, not only the played ones.
            List songRows = self.getPlaylist().items;
            ArrayList allIds = new ArrayList(qe.n_2.d(songRows, 10));
            for (Object item : songRows) {
                allIds.add(((playlist.MessageItem) item).message.id);
            }
            for (Object id : allIds) {
                appViewModel.helper.decrementFirst((String) id);
            }
        }
    }
}
