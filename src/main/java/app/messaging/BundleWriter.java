/*
 * Serializes a list of items and a duration into a marshalled Bundle and hands the bytes, with a
 * computed sample time, to an output. Separately, it adds the stored timestamp and flags to
 * per-key running totals on a listener. accept casts the owner to k8.k_2 and b casts it to a_2,
 * which matches the second and first constructor respectively.
 */
package app.messaging;

import app.messaging.a_2;
import app.messaging.r_2;

import android.os.Bundle;
import android.os.Parcel;

import g7.c0_2;

import hc.o0_2;

import java.util.ArrayList;
import java.util.HashMap;

import u6.w_2;

public final class BundleWriter implements u6.o_2, u6.h_2 {
    public final Object owner;
    public final int flags;
    public final long timestamp;

    public BundleWriter(a_2 event, int flags, long timestamp, long extra) {
        this.owner = event;
        this.flags = flags;
        this.timestamp = timestamp;
    }

    public BundleWriter(k8.k_2 output, long timestamp, int flags) {
        this.owner = output;
        this.timestamp = timestamp;
        this.flags = flags;
    }

    @Override
    public final void accept(Object obj) {
        k8.k_2 output = (k8.k_2) owner;
        k8.a_2 sample = (k8.a_2) obj;
        u6.a_2.n(output.h);
        o0_2 items = sample.a;
        long duration = sample.c;
        h7.c_2 toBundle = new h7.c_2(10);
        // h7.c_2 turns each item into a Bundle. The list goes under key "c" and the duration under
        // key "d".
        ArrayList arrayList = new ArrayList(items.size());
        int size = items.size();
        for (int i = 0; i < size; i++) {
            arrayList.add((Bundle) toBundle.apply_2(items.get(i)));
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", arrayList);
        bundle.putLong("d", duration);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        // The byte array is taken before recycle, so it stays usable after the Parcel goes back to
        // the pool.
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        w_2 buffer = output.c;
        buffer.getClass();
        buffer.G(bytes.length, bytes);
        output.a.c(output.c, bytes.length, 0);
        long startTime = sample.b;
        long timeUs = this.timestamp;
        // With the special start value, the stored timestamp is used unchanged. Otherwise a start
        // of 1000 with offset 200 gives 1200, and when the offset is Long.MAX_VALUE a stored 5000
        // plus start 1000 gives 6000.
        if (startTime == -9223372036854775807L) {
            u6.a_2.m(output.h.s == Long.MAX_VALUE);

        } else {
            long offset = output.h.s;
            timeUs = offset == Long.MAX_VALUE ? timeUs + startTime : startTime + offset;
        }
        // The lowest flag bit is always set on top of the stored flags.
        output.a.a(timeUs, this.flags | 1, bytes.length, 0, null);
    }

    @Override
    public final void b(Object obj) {
        a_2 event = (a_2) owner;
        r_2 listener = (r_2) obj;
        HashMap map = listener.h;
        HashMap map2 = listener.i;
        c0_2 periodId = event.d;
        // With no period id nothing is counted. A missing total starts at 0, so a key at 300 with
        // timestamp 50 becomes 350, and the other map's entry grows by flags.
        if (periodId != null) {
            String key = listener.c.c(event.b, periodId);
            Long l = (Long) map2.get(key);
            Long l2 = (Long) map.get(key);
            map2.put(key, Long.valueOf((l == null ? 0L : l.longValue()) + this.timestamp));
            map.put(key, Long.valueOf((l2 != null ? l2.longValue() : 0L) + this.flags));
        }
    }
}
