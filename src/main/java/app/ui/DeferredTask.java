/*
 * A zero-argument callback that runs one of eight actions, chosen by mode, on up to three captured
 * objects. The actions are: clearing a pending entry, resuming playback when a selection closes,
 * draining queued bring-into-view requests, launching sheet coroutines, temporarily swapping
 * composer and writer state, assembling a group list from a reader, and computing a shifted
 * rectangle. The general constructor stores its second argument in third and its third in second,
 * and each case reads the fields in that crossed order.
 */
package app.ui;

import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

import app.audio.mb_2;
import app.audio.n7_2;

public final class DeferredTask implements yd.a_2 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0: {
                d3.t_2 entries = (d3.t_2) this.first;
                PendingEntry entry = (PendingEntry) this.third;
                ((t2.x0_2) this.second).setValue(null);
                entries.remove(entry);
                return ld.y_2.a;
            }
            case 1: {
                FilmPlayer player = (FilmPlayer) this.first;
                t2.x0_2 selection = (t2.x0_2) this.second;
                t2.x0_2 wasPlaying = (t2.x0_2) this.third;
                selection.setValue(null);
                // Playback resumes only if the flag was true. The flag is reset first, so a
                // repeated call does not restart playback.
                if ((Boolean) wasPlaying.getValue()) {
                    wasPlaying.setValue(Boolean.FALSE);
                    player.setPlaying(true);
                }
                return ld.y_2.a;
            }
            case 2: {
                p1.h_2 node = (p1.h_2) this.first;
                p1.f2_2 animation = (p1.f2_2) this.third;
                p1.d_2 scrollScope = (p1.d_2) this.second;
                p1.a_2 requests = node.l0;
                ld.y_2 unit = ld.y_2.a;
                // Resume queued requests whose bounds are already visible.
                while (true) {
                    // Requests are taken from the end of the vector. The loop stops at the first
                    // request whose bounds are non-null but fail node.O0, which leaves that
                    // request and all earlier ones queued. Null bounds do not stop the loop.
                    v2.b_2 vector = requests.a;
                    int size = vector.W;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    size--;
                    l3.c_2 bounds = (l3.c_2) ((p1.g_2) vector.U[size]).a.a();
                    if (bounds == null ? false : !node.O0(bounds, node.p0)) {
                        break;
                    }
                    v2.b_2 current = requests.a;
                    ((p1.g_2) current.l(current.W - 1)).b.l(unit);
                }
                // n0 is cleared only once N0 yields bounds that pass O0 at p0. With null bounds it
                // stays set.
                if (node.n0) {
                    l3.c_2 bounds = node.N0();
                    if (bounds != null && node.O0(bounds, node.p0)) {
                        node.n0 = false;
                    }
                }
                // Runs after draining, so M0 sees the reduced queue.
                animation.e = p1.h_2.M0(node, scrollScope);
                return unit;
            }
            case 3: {
                q2.u1_2 sheetState = (q2.u1_2) this.first;
                ke.w_2 scope = (ke.w_2) this.third;
                q2.u1_2 target = (q2.u1_2) this.second;
                // The coroutine is launched only when the Expanded check returns true, but the
                // callback answers TRUE in every case.
                if ((Boolean) sheetState.d.d.b(q2.v1_2.Expanded)) {
                    ke.z_2.t(scope, null, null, new q2.g0_2(target, null, 6), 3);
                }
                return Boolean.TRUE;
            }
            case 4: {
                q2.r2_2 sheetState = (q2.r2_2) this.first;
                ke.w_2 scope = (ke.w_2) this.third;
                t2.x0_2 visible = (t2.x0_2) this.second;
                // visible is set false only together with launching the SuspendBlock. When
                // sheetState.b() is false, nothing changes.
                if (sheetState.b()) {
                    ke.z_2.t(scope, null, null, new SuspendBlock(sheetState, null, 5), 3);
                    visible.setValue(Boolean.FALSE);
                }
                return ld.y_2.a;
            }
            case 5: {
                t2.r_2 composer = (t2.r_2) this.first;
                u2.a_2 oldState = (u2.a_2) this.third;
                t2.a2_2 oldGroup = (t2.a2_2) this.second;
                u2.b_2 writer = composer.M;
                u2.a_2 savedState = writer.b;
                // Each field replaced here is saved first and restored by nested finally blocks in
                // reverse order. This returns the composer and writer to their prior values
                // however the inner block exits.
                writer.b = oldState;
                try {
                    t2.a2_2 savedGroup = composer.G;
                    int[] savedArray = composer.o;
                    i1.x_2 savedInvalidStack = composer.v;
                    // o and v stay null while the swapped group and flag are in place.
                    composer.o = null;
                    composer.v = null;
                    try {
                        composer.G = oldGroup;
                        boolean savedFlag = writer.e;
                        try {
                            writer.e = false;
                            throw null;
                        } finally {
                            writer.e = savedFlag;
                        }
                    } finally {
                        composer.G = savedGroup;
                        composer.o = savedArray;
                        composer.v = savedInvalidStack;
                    }
                } finally {
                    writer.b = savedState;
                }
            }
            case 6: {
                t2.a_2 anchor = (t2.a_2) this.first;
                t2.e2_2 reader = (t2.e2_2) this.third;
                u2.k0_2 operations = (u2.k0_2) this.second;
                if (anchor != null) {
                    // Moves the reader by the distance from its current position t to the anchor.
                    reader.a(reader.c(anchor) - reader.t);
                }
                int t = reader.t;
                Integer group = null;
                List list = n7_2.a(reader, null, t, null);
                // Only the group of the last element in list is passed to operations.d. An empty
                // list leaves group null.
                e3.a_2 last = (e3.a_2) md.l_2.C(list);
                if (last != null) {
                    group = last.a;
                }
                List list1 = operations.d(group);
                // Example: list [A, B] with B in group 7 and list1 [X, Y] gives [A, B, (null, 7),
                // Y]. The head of list1 is replaced by an entry carrying the group.
                if (group != null && !list1.isEmpty()) {
                    e3.a_2 head = (e3.a_2) md.l_2.v(list1);
                    List rest = md.l_2.u((Iterable) list1);
                    head.getClass();
                    list1 = md.l_2.D((Collection) mb_2.g(new e3.a_2(null, group)), (Iterable) rest);
                }
                return md.l_2.D((Collection) list, (Iterable) list1);
            }
            default: {
                x1.e_2 focusTarget = (x1.e_2) this.first;
                l3.c_2 launchWorker = x1.e_2.M0(focusTarget, (d4.h1_2) this.third, (d4.j0_2) this.second);
                l3.c_2 result;
                if (launchWorker != null) {
                    p1.h_2 node = focusTarget.i0;
                    // A zero p0 is reported through s1.b_2.c before the shift is computed.
                    if (a5.l_2.a(node.p0, 0L)) {
                        s1.b_2.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // The rectangle is moved by h using the xor of Q0's result. A null rectangle
                    // from M0 yields null.
                    result = launchWorker.h(node.Q0(launchWorker, node.p0) ^ 0x8000000080000000L);
                } else {
                    result = null;
                }
                return result;
            }
        }
    }

    /**
     * obj goes to first, obj2 to third and obj3 to second, which matches how the cases read them.
     */
    public DeferredTask(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.first = obj;
        this.third = obj2;
        this.second = obj3;
    }

    /**
     * Fixes mode 5 with oldState in third and oldGroup in second, as case 5 expects.
     */
    public DeferredTask(t2.r_2 composer, u2.a_2 oldState, t2.a2_2 oldGroup, t2.w0_2 parentContext) {
        this.mode = 5;
        this.first = composer;
        this.third = oldState;
        this.second = oldGroup;
    }

    /**
     * Fills the fields as case 1 reads them: selection in second, wasPlaying in third.
     */
    public DeferredTask(FilmPlayer filmPlayer, t2.x0_2 mutableState, t2.x0_2 mutableState2) {
        this.mode = 1;
        this.first = filmPlayer;
        this.second = mutableState;
        this.third = mutableState2;
    }
}
