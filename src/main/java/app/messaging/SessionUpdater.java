/*
 * Consumer that applies a position (s1_2) either to an Envelope's pending update (kind 0) or, for
 * kind 1, straight to a t0_2 through its a method.
 */
package app.messaging;

import r6.r_2;
import r6.s1_2;
import r6.s_2;
import r6.t0_2;

import app.support2.e_2;

import u6.o_2;

public final class SessionUpdater implements o_2 {
    public final int kind;
    public final s1_2 update;

    public SessionUpdater(s1_2 position) {
        this.kind = 1;
        this.update = position;
    }

    @Override
    public final void b(Object obj) {
        int i = this.kind;
        s1_2 position = this.update;
        switch (i) {
            case 0:
                Envelope envelope = (Envelope) obj;
                e_2 pending = envelope.pendingUpdate;
                // With no pending update nothing changes. Otherwise the builder copies position a
                // and b into t and u, and a new e_2 with tag 1 replaces pendingUpdate, keeping the
                // same X string.
                if (pending != null) {
                    s_2 media = (s_2) pending.W;
                    // Only rebuilt while v is still unset (-1).
                    if (media.v == -1) {
                        r_2 builder = media.a();
                        builder.t = position.a;
                        builder.u = position.b;
                        envelope.pendingUpdate = new e_2(1, new s_2(builder), (String) pending.X);
                    }
                }
                int i2 = position.a;
                return;
            default:
                ((t0_2) obj).a(position);
                return;
        }
    }

    /**
     * rangeKey is not stored; this constructor only selects kind 0.
     */
    public SessionUpdater(RangeKey rangeKey, s1_2 position) {
        this.kind = 0;
        this.update = position;
    }
}
