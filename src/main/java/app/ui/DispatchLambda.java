/*
 * Runs one of eight three-argument callbacks chosen by kind, each working on the single captured
 * receiver. Kinds 0 and 5 are measure steps: they build constraints, measure the child, and report
 * its size together with a ScrollAction of kind 0 or 2 that places it at the origin. Kind 1
 * applies a selection range and returns a Boolean. Kind 2 emits a layout node around a button. The
 * remaining kinds forward to a pointer target, a pending result, a lock or a permit holder. Every
 * kind except 1 returns Unit or the measure result.
 */
package app.ui;

import app.ui2.PendingResult;
import app.ui2.PrintUi;

import vb.n9_2;
import vb.w9_2;

/* Several three-argument lambda bodies, picked by kind. */
public final class DispatchLambda implements cf.f_2 {
    public final int kind;
    public final Object receiver;

    public DispatchLambda(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object g(Object first, Object second, Object third) {
        int kind = this.kind;
        // Only kind 1 reads this. Each of its rejection paths sets it to false.
        boolean handled = true;
        qe.u_2 noAlignmentLines = qe.u_2.V;
        int fallbackSize = 0;
        pe.y_2 unit = pe.y_2.a;
        Object captured = receiver;
        switch (kind) {
            case 0:
                {
                    RequestHolder holder = (RequestHolder) captured;
                    b4.p0_2 scope = (b4.p0_2) first;
                    b4.m0_2 measurable = (b4.m0_2) second;
                    a5.a_2 constraints = (a5.a_2) third;
                    // The holder's timestamp is read as a packed size, with width in the high 32
                    // bits and height in the low 32. For example, (100L << 32) | 50 gives width
                    // 100 and height 50, each then passed through w9_2.c together with the
                    // constraint bounds.
                    long size = holder.timestamp;
                    long packed = constraints.a;
                    int minWidth = a5.a_2.j(packed);
                    long bounds = constraints.a;
                    // Coerce the packed size into the incoming constraints.
                    b4.x0_2 placeable = measurable.f(a5.a_2.a(w9_2.c((int) (size >> 32), minWidth, a5.a_2.h(bounds)), 0,
                            w9_2.c((int) (0xffffffffL & size), a5.a_2.i(bounds), a5.a_2.g(bounds)), 0, 10, packed));
                    // The reported layout size is the measured placeable's own size, not the
                    // requested one.
                    return scope.w(placeable.V, placeable.W, noAlignmentLines, new ScrollAction(placeable, 0));
                }
            case 1:
                {
                    j2.e_2 node = (j2.e_2) captured;
                    int start = (Integer) first;
                    int end = (Integer) second;
                    boolean relativeToOriginal = (Boolean) third;
                    // Unless the offsets are already relative to the original text, both ends are
                    // mapped through node.p0 before any comparison.
                    if (!relativeToOriginal) {
                        start = node.p0.a(start);
                    }
                    if (!relativeToOriginal) {
                        end = node.p0.a(end);
                    }
                    if (node.o0) {
                        long selection = node.m0.b;
                        int rangeCompanion = o4.m0_2.c;
                        // Returns false when node.o0 is off, or when start and end equal the
                        // current selection's high and low halves, so an unchanged range is not
                        // reapplied.
                        if (start != (int) (selection >> 32) || end != (int) (0xffffffffL & selection)) {
                            int min = Math.min(start, end);
                            a2.a1_2 none = a2.a1_2.None;
                            // The range must lie within the text in either order. With text length
                            // 5, start 2 and end 7 fails this check, which resets the manager and
                            // returns false.
                            if (min >= 0 && Math.max(start, end) <= node.m0.a.W.length()) {
                                // A non-empty range given in mapped offsets calls h(true).
                                // Collapsed ranges and ranges relative to the original call
                                // s(false) and p(None) before the new selection is sent.
                                if (!relativeToOriginal && start != end) {
                                    node.q0.h(true);
                                } else {
                                    l2.t0_2 manager = node.q0;
                                    manager.s(false);
                                    manager.p(none);
                                }
                                node.n0.v.b(new t4.u_2(node.m0.a, o4.d0_2.b(start, end), null));
                            } else {
                                l2.t0_2 manager = node.q0;
                                manager.s(false);
                                manager.p(none);
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 2:
                {
                    t2.n2 state = (t2.x0_2) captured;
                    t2.r_2 composer = (t2.r_2) second;
                    f3.p_2 modifier = androidx.compose.foundation.a_2.b(n9_2.a(androidx.compose.foundation.layout.c_2.f(f3.m_2.a,
                            64), z1.f_2.a), m3.p_2.b(m3.p_2.b, 0.25F), m3.g0_2.a);
                    b4.n0_2 measurePolicy = t1.l_2.d(f3.c_2.Z, false);
                    int hashCode = Long.hashCode(composer.T);
                    t2.m1_2 locals = composer.m();
                    f3.p_2 materialized = f3.a_2.c(modifier, composer);
                    d4.b0_2 factory = d4.i.b;
                    composer.Z();
                    // In inserting mode the node is created from the factory. Otherwise the
                    // existing node is reused through j0.
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    t2.b_2.u(d4.i.e, measurePolicy, composer);
                    t2.b_2.u(d4.i.d, locals, composer);
                    d4.h_2 setHash = d4.i.f;
                    // The hash is written only while inserting or when the stored value differs
                    // from the composer's current hash.
                    if (composer.S || !df.j_2.a(composer.L(), hashCode)) {
                        a3.c_2.s(hashCode, composer, hashCode, setHash);
                    }
                    t2.b_2.u(d4.i.c, materialized, composer);
                    pe.i value = (pe.i) state.getValue();
                    // A null state value counts as 1, so the button flag is false. It is true only
                    // when the pair's first component is negative.
                    PrintUi.SecondaryButton((value != null ? ((Number) value.V).intValue() : 1) < 0, composer, 0);
                    composer.q(true);
                    return unit;
                }
            case 3:
                {
                    a2.n1_2 target = (a2.n1_2) captured;
                    x3.r_2 change = (x3.r_2) second;
                    long position = change.c;
                    target.W.c(position);
                    return unit;
                }
            case 4:
                {
                    PendingResult pending = (PendingResult) captured;
                    Throwable cause = (Throwable) first;
                    // Only the Throwable in the first argument is used. The other two arguments
                    // are ignored.
                    pending.fail(cause);
                    return unit;
                }
            case 5:
                {
                    cf.a_2 sizeProvider = (cf.a_2) captured;
                    b4.p0_2 scope = (b4.p0_2) first;
                    b4.m0_2 measurable = (b4.m0_2) second;
                    a5.a_2 constraints = (a5.a_2) third;
                    float size = ((a5.f_2) sizeProvider.a()).V;
                    long packed = constraints.a;
                    // If the provided size compares equal to NaN under a5.f_2.a, the fallback of 0
                    // is used instead of the scaled size from scope.S.
                    b4.x0_2 placeable = measurable.f(a5.a_2.a(0, 0, a5.b_2.f(!a5.f_2.a(size, Float.NaN) ? scope.S(size) : fallbackSize, packed), 0, 11,
                            constraints.a));
                    return scope.w(placeable.V, placeable.W, noAlignmentLines, new ScrollAction(placeable, 2));
                }
            case 6:
                {
                    xf.c_2 lock = (xf.c_2) captured;
                    // The lock's static slot is cleared before f(null) is called on the lock.
                    xf.c_2.g.set(lock, null);
                    lock.f(null);
                    return unit;
                }
            default:
                {
                    xf.g_2 permits = (xf.g_2) captured;
                    permits.b();
                    return unit;
                }
        }
    }

    /**
     * The owner parameter is not stored. Only the lock is kept as the receiver for kind 6.
     */
    public DispatchLambda(xf.c_2 lock, xf.b_2 owner) {
        kind = 6;
        receiver = lock;
    }
}
