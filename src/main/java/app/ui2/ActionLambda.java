/*
 * Holds up to three captured objects and an integer kind, and a() runs one of eight bodies chosen
 * by kind. The bodies clear a send error and remove a sheet item, end scrubbing, resume queued
 * requests, start a sheet or list job, run with a swapped composer context, build a
 * header-adjusted item list, or compute shifted bounds. The two typed constructors fix kind to 1
 * and 5. The general constructor accepts any kind, and any value outside 0 to 6 runs the default
 * body.
 */
package app.ui2;

import java.util.List;
import java.util.NoSuchElementException;

// Zero-argument callbacks; kind selects which captured values are used and which body runs.
public final class ActionLambda implements cf.a_2 {
    public final int kind;
    /**
     * The roles of first, second and third depend on kind: each case casts them to the types it
     * expects, so an object built with a mismatched kind fails with ClassCastException when a()
     * runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionLambda(Object captured0, Object captured1, Object captured2, int kind) {
        this.kind = kind;
        this.first = captured0;
        this.second = captured1;
        this.third = captured2;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                d3.u_2 messageActionSheet = (d3.u_2) first;
                ItemHolder active = (ItemHolder) second;
                t2.x0_2 sendError = (t2.x0_2) third;
                sendError.setValue(null);
                messageActionSheet.remove(active);
                return pe.y_2.a;
            }
            case 1: {
                PlayerController store = (PlayerController) first;
                t2.x0_2 showControls = (t2.x0_2) third;
                t2.x0_2 scrubbing = (t2.x0_2) second;
                showControls.setValue(null);
                // The cast unboxes the stored value, so a null in scrubbing throws
                // NullPointerException. Playback is resumed only when scrubbing was true, and
                // showControls is cleared either way.
                if (((Boolean) scrubbing.getValue())) {
                    scrubbing.setValue(Boolean.FALSE);
                    store.setPlaying(true);
                }
                return pe.y_2.a;
            }
            case 2: {
                p1.g_2 nodeCoordinates = (p1.g_2) first;
                p1.c2_2 modDoneChild = (p1.c2_2) second;
                p1.c_2 modThis = (p1.c_2) third;
                // requests.V is read again on every pass because each pass removes the last
                // element, shrinking the vector by one.
                j7.d_2 requests = nodeCoordinates.m0;
                // Resume pending requests from the newest one until one whose bounds are not yet visible.
                while (true) {
                    v2.b_2 vector = (v2.b_2) requests.V;
                    int size = vector.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    // Only the newest request, at index size - 1, is examined. A null from its
                    // a.a() does not stop the loop, so that request is resumed too.
                    l3.c_2 targetBounds = (l3.c_2) ((p1.f_2) vector.a[size - 1]).a.a();
                    if (targetBounds != null && !nodeCoordinates.P0(targetBounds, nodeCoordinates.q0)) {
                        break;
                    }
                    v2.b_2 current = (v2.b_2) requests.V;
                    ((p1.f_2) current.l(current.size - 1)).b.l(pe.y_2.a);
                }
                // The o0 flag is cleared only once O0 returns bounds that P0 accepts against q0;
                // otherwise it stays set for the next call.
                if (nodeCoordinates.o0) {
                    l3.c_2 bounds = nodeCoordinates.O0();
                    if (bounds != null && nodeCoordinates.P0(bounds, nodeCoordinates.q0)) {
                        nodeCoordinates.o0 = false;
                    }
                }
                modDoneChild.e = p1.g_2.N0(nodeCoordinates, modThis);
                return pe.y_2.a;
            }
            case 3: {
                q2.u1_2 hasStarredSheetState = (q2.u1_2) first;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) second;
                q2.u1_2 sheetState = (q2.u1_2) third;
                // Returns Boolean.TRUE whether or not the job runs. The job built from sheetState
                // is passed to pf.a0_2.t only when d.d.b reports true for Expanded.
                if ((Boolean) hasStarredSheetState.d.d.b(q2.v1_2.Expanded)) {
                    pf.a0_2.t(coroutineScope, null, null, new q2.f0_2(sheetState, null, 6), 3);
                }
                return Boolean.TRUE;
            }
            case 4: {
                q2.r2_2 listState = (q2.r2_2) first;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) second;
                t2.x0_2 scope = (t2.x0_2) third;
                // When listState.b() is false, nothing happens. Otherwise the job is handed to the
                // coroutine scope, and scope is set to false in the same step.
                if (listState.b()) {
                    pf.a0_2.t(coroutineScope, null, null, new l2.o_2(listState, null, 5), 3);
                    scope.setValue(false);
                }
                return pe.y_2.a;
            }
            case 5: {
                t2.r_2 composer = (t2.r_2) first;
                u2.a_2 reference = (u2.a_2) second;
                t2.z1_2 locals = (t2.z1_2) third;
                // Every field overwritten below (tracker.b, composer.G, o, v and tracker.e) is
                // saved first and put back in a finally block. The restores run innermost first,
                // so the composer and tracker are returned to their prior state even when the body
                // exits with an exception.
                u2.b_2 tracker = composer.M;
                u2.a_2 savedReference = tracker.b;
                try {
                    tracker.b = reference;
                    t2.z1_2 savedLocals = composer.G;
                    int[] savedInts = composer.o;
                    i1.v_2 savedMap = composer.v;
                    composer.o = null;
                    composer.v = null;
                    try {
                        composer.G = locals;
                        boolean savedFlag = tracker.e;
                        try {
                            tracker.e = false;
                            throw null;
                        } finally {
                            tracker.e = savedFlag;
                        }
                    } finally {
                        composer.G = savedLocals;
                        composer.o = savedInts;
                        composer.v = savedMap;
                    }
                } finally {
                    tracker.b = savedReference;
                }
            }
            case 6: {
                t2.a_2 startItem = (t2.a_2) first;
                t2.d2_2 self = (t2.d2_2) second;
                u2.k0_2 itemMapper = (u2.k0_2) third;
                // self.a receives c(startItem) - t; for example, it gets 8 when c gives 12 and t
                // is 4. A null startItem skips this step.
                if (startItem != null) {
                    self.a(self.c(startItem) - self.t);
                }
                List items = vb.i0_2.a(self, null, self.t, null);
                e3.a_2 oldItem = (e3.a_2) qe.m_2.B(items);
                Integer startAt = oldItem == null ? null : oldItem.a;
                List headersAbove = itemMapper.c(startAt);
                // The header list is rebuilt only for a non-null startAt and a non-empty list. C
                // then joins a single new e3.a_2(null, startAt) with the list that t returns.
                // Calling getClass on lastAbove throws NullPointerException if u gave null.
                if (startAt != null && !headersAbove.isEmpty()) {
                    e3.a_2 lastAbove = (e3.a_2) qe.m_2.u(headersAbove);
                    List rest = qe.m_2.t(headersAbove);
                    lastAbove.getClass();
                    e3.a_2 anchor = new e3.a_2(null, startAt);
                    headersAbove = qe.m_2.C(qe.n_2.g(anchor), rest);
                }
                // Joins items with headersAbove through C, using the rebuilt header list when the
                // branch above ran.
                return qe.m_2.C(items, headersAbove);
            }
            default: {
                x1.f_2 act = (x1.f_2) first;
                l3.c_2 bounds = x1.f_2.N0(act, (d4.f1_2) second, (aa.b_2) third);
                // Stays null when N0 returns null, so the callback returns null in that case.
                l3.c_2 adjustedBounds = null;
                if (bounds != null) {
                    p1.g_2 coordinates = act.j0;
                    if (a5.l_2.a(coordinates.q0, 0L)) s1.a_2.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                    // Flipping both sign bits negates the packed offset.
                    adjustedBounds = bounds.h(coordinates.R0(bounds, coordinates.q0) ^ -9223372034707292160L);
                }
                return adjustedBounds;
            }
        }
    }

    /**
     * Sets kind to 1 and stores showControls in third and scrubbing in second, which reverses the
     * parameter order and matches how case 1 reads them.
     */
    public ActionLambda(PlayerController store, t2.x0_2 showControls, t2.x0_2 scrubbing) {
        this.kind = 1;
        this.first = store;
        this.third = showControls;
        this.second = scrubbing;
    }

    /**
     * Sets kind to 5 and stores composer, reference and locals in parameter order.
     */
    public ActionLambda(t2.r_2 composer, u2.a_2 reference, t2.z1_2 locals, t2.w0_2 anchor) {
        this.kind = 5;
        this.first = composer;
        this.second = reference;
        this.third = locals;
    }
}
