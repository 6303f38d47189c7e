package app.ui2;

import android.media.audiofx.LoudnessEnhancer;

import java.util.ArrayList;
import java.util.List;

// Disposal callback: marks the items already played past as read, then releases the playback session once.
public final class EffectReleaser implements t2.g0_2 {
    public final PlaybackSession store;
    public final da.s_2 dispatcher;
    public final t2.x0_2 pending;
    public final String key;
    public EffectReleaser(PlaybackSession store, da.s_2 dispatcher, t2.x0_2 pending, String key) {
        this.store = store; this.dispatcher = dispatcher; this.pending = pending; this.key = key;
    }
    @Override
    public final void a() {
        PlaybackSession self = this.store;
        // Items that started at least a second before the current position count as played.
        double time = self.position();
        ArrayList itemsPassed = self.queue().a;
        ArrayList l = new ArrayList();
        for (Object item : itemsPassed) {
            // Example: an item starting at 3.0 counts once time reaches 4.0.
            if ((((double) ((ea.b_2) item).b) + 1d) <= time) {
                l.add(item);
            }
        }
        List messageIds = new ArrayList(qe.n_2.d(l, 10));
        for (Object item : l) {
            messageIds.add(((ea.b_2) item).a.a);
        }
        PrintUi.markMessagesRead(this.dispatcher, this.pending, this.key, messageIds);
        d3.x_2 map = self.heldNotes;
        a1.g_2 appViewModel = self.owner.d;
        // The released flag makes the cleanup below run only once, while marking as read happens
        // on every call.
        if (!self.released) {
            self.released = true;
            self.handler.removeCallbacksAndMessages(null);
            z9.l_2 holder = self.effects;
            holder.getClass();
            // A failure releasing the enhancer goes to pe.a_2.b, and the holder is still cleared
            // afterwards.
            try {
                LoudnessEnhancer enhancer = (LoudnessEnhancer) holder.X;
                if (enhancer != null) {
                    enhancer.release();
                }
            } catch (Throwable t) {
                pe.a_2.b(t);
            }
            holder.X = null;
            self.player.n0();
            for (String contactId : (List<String>) qe.m_2.J(map.X)) {
                ((z9.c_2) appViewModel.c0).z(contactId);
                appViewModel.c(contactId);
            }
            // map is cleared only after every held contact has been passed to z and c.
            map.clear();
            // queue is read again here, and all items are used, not only the played ones.
            List songRows = self.queue().a;
            ArrayList allIds = new ArrayList(qe.n_2.d(songRows, 10));
            for (Object item : songRows) {
                allIds.add(((ea.b_2) item).a.a);
            }
            for (Object id : allIds) {
                ((z9.c_2) appViewModel.c0).x((String) id);
            }
        }
    }
}
