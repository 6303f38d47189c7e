/*
 * Packs many two-argument callbacks into one class: kind chooses the branch h runs, and captured
 * is the one object that branch closes over. Branches cover composable content calls, a saver
 * check on lists, and snapshot apply handlers that merge pending change sets or forward them to a
 * channel. Others handle delimiter and character searches, rectangle containment, anchor maps for
 * Hidden, PartiallyExpanded and Expanded states, alignment offsets, a flow emission context check
 * and a two-column grid split. Many branches return pe.y_2.a; the rest return a Pair, Boolean,
 * Integer, offset, list or grid result.
 */
package app.ui;

import android.graphics.RectF;

import co.syvara.kindred.data.Message;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;


public final class MultiCaseFunction implements cf.e_2 {
    /**
     * Chooses the branch of h; any value without its own case, such as the 21 set by the grid
     * constructor, runs the default grid branch.
     */
    public final int kind;
    /**
     * Each branch casts this to the type it needs, so a captured object of another type fails with
     * ClassCastException when h runs.
     */
    public final Object captured;

    /**
     * The first int is discarded; only kind and captured are kept.
     */
    public MultiCaseFunction(int unused, int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object h(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0: {
                l2.t0_2 state = (l2.t0_2) this.captured;
                t2.r_2 composer = (t2.r_2) arg0;
                ((Number) arg1).intValue();
                i1_2.f(state, composer, t2.b_2.x(1));
                return pe.y_2.a;
            }
            case 1: {
                u1_2 handler = (u1_2) this.captured;
                x3.r_2 change = (x3.r_2) arg0;
                // The change argument is cast but not used; only the a field of the l3.b_2 reaches
                // handler.e.
                handler.e(((l3.b_2) arg1).a);
                return pe.y_2.a;
            }
            case 2: {
                cf.e_2 saver = (cf.e_2) this.captured;
                c3.b_2 scope = (c3.b_2) arg0;
                // The captured saver produces the list first; every non-null item is then checked
                // before anything is returned.
                List list = (List) saver.h(scope, arg1);
                Collection collection = (Collection) list;
                int size = collection.size();
                for (int i = 0; i < size; i++) {
                    Object item = list.get(i);
                    if (item != null) {
                        c3.g_2 registry = scope.W;
                        // A null registry skips the check. Otherwise any non-null item that c
                        // rejects stops the save: for [a, null, b] with b rejected, the message is
                        // "item at index 2 can't be saved: b". Null items are never checked.
                        if (registry != null && !registry.c(item)) {
                            throw new IllegalArgumentException(("item at index " + i + " can't be saved: " + item).toString());
                        }
                    }
                }
                // An empty result becomes null rather than an empty list; otherwise a new
                // ArrayList copy is returned.
                return !collection.isEmpty() ? new ArrayList<>(collection) : null;
            }
            case 3: {
                d3.a0_2 observer = (d3.a0_2) this.captured;
                Set set = (Set) arg0;
                d3.g_2 snapshot = (d3.g_2) arg1;
                // pending holds change sets not yet handled: null, a Set, or a List. Any other
                // value is reported through t2.s_2.d and throws ac.b_2(6).
                AtomicReference pending = observer.b;
                while (true) {
                    Object current = pending.get();
                    Collection updated;
                    // The new value is built without touching the current one. It is the set
                    // itself when nothing is pending, qe.n_2.h of both sets when one Set is
                    // pending, or qe.m_2.C joining the pending List with qe.n_2.g(set).
                    if (current == null) {
                        updated = (Collection) set;
                    } else if (current instanceof Set) {
                        updated = (Collection) qe.n_2.h(new Set[]{(Set) current, set});
                    } else {
                        if (!(current instanceof List)) {
                            t2.s_2.d("Unexpected notification");
                            throw new ac.b_2(6);
                        }
                        updated = qe.m_2.C((Collection) current, (Iterable) qe.n_2.g(set));
                    }
                    do {
                        // If the swap fails while pending still equals current, it is retried; if
                        // another thread stored a new value, the outer loop rebuilds updated from
                        // it, so no set is dropped. After a successful swap, observer.b() decides
                        // whether an a0_2(7, observer) is handed to observer.a.b.
                        if (pending.compareAndSet(current, updated)) {
                            if (observer.b()) {
                                observer.a.b(new a0_2(7, observer));
                            }
                            return pe.y_2.a;
                        }
                    } while (pending.get() == current);
                }
            }
            case 4: {
                l1.f0_2 content = (l1.f0_2) this.captured;
                t2.r_2 composer = (t2.r_2) arg0;
                ((Number) arg1).intValue();
                // Same call shape as kind 13: content.a gets t2.b_2.x(1) and the composer, and the
                // int argument is only unboxed.
                content.a(t2.b_2.x(1), composer);
                return pe.y_2.a;
            }
            case 5: {
                d3.u_2 entries = (d3.u_2) this.captured;
                String id = (String) arg0;
                Origin data = (Origin) arg1;
                // df.j_2.e checks the id before the ConversationKey is built; data is passed on as
                // given, even if null.
                df.j_2.e(id, "id");
                app.ui2.CallUiHelpers.replaceEntryByKey(entries, new app.ui2.ConversationKey(id, data));
                return pe.y_2.a;
            }
            case 6: {
                app.ui2.CameraRecorder viewModel = (app.ui2.CameraRecorder) this.captured;
                u0.m0_2 capture = (u0.m0_2) arg0;
                app.ui2.CaptureChoice choice = (app.ui2.CaptureChoice) arg1;
                df.j_2.e(capture, "capture");
                df.j_2.e(choice, "choice");
                // Both arguments are checked with df.j_2.e, but only the capture is written to
                // recorderState; the choice has no further effect.
                viewModel.recorderState.setValue(capture);
                return pe.y_2.a;
            }
            case 7: {
                Message message = (Message) this.captured;
                t2.r_2 composer = (t2.r_2) arg0;
                int changed = (Integer) arg1;
                // composer.O gets the low bit of changed and whether its low two bits differ from
                // 2; for changed = 2 the second argument is false. When O returns false, R is
                // called instead of rendering message.kept.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    PrintUi.render(message.kept, composer, 0);
                } else {
                    composer.R();
                }
                return pe.y_2.a;
            }
            case 8: {
                List delimiters = (List) this.captured;
                CharSequence charSequence = (CharSequence) arg0;
                int startIndex = (Integer) arg1;
                // Finds the next delimiter at or after startIndex and returns (index, delimiter
                // length), or null when none is found, the same shape as kind 9.
                j_2Check(charSequence);
                Collection collection = (Collection) delimiters;
                kotlin.Pair match;
                search: {
                    // With exactly one delimiter, the whole search is one mf.k_2.v call from
                    // startIndex, and a negative result means no match.
                    if (collection.size() == 1) {
                        Iterable iterable = (Iterable) collection;
                        Object single;
                        if (iterable instanceof List) {
                            List list = (List) iterable;
                            int size = list.size();
                            if (size == 0) {
                                throw new NoSuchElementException("List is empty.");
                            }
                            if (size != 1) {
                                throw new IllegalArgumentException("List has more than one element.");
                            }
                            single = list.get(0);
                        } else {
                            Iterator iterator = iterable.iterator();
                            if (!iterator.hasNext()) {
                                throw new NoSuchElementException("Collection is empty.");
                            }
                            single = iterator.next();
                            if (iterator.hasNext()) {
                                throw new IllegalArgumentException("Collection has more than one element.");
                            }
                        }
                        String delimiter = (String) single;
                        int found = mf.k_2.v(charSequence, delimiter, startIndex, false, 4);
                        if (found >= 0) {
                            Integer position = found;
                            match = new kotlin.Pair(position, delimiter);
                        } else {
                            match = null;
                        }
                    } else {
                        Object emptyRange = jf.d_2.Y;
                        // A negative startIndex is clamped to 0. IntRange includes both ends, so
                        // positions run up to and including the text length; a start past the
                        // length makes the range empty and the result null.
                        int intValue = startIndex >= 0 ? startIndex : 0;
                        int length = charSequence.length();
                        kotlin.ranges.IntProgression range = new kotlin.ranges.IntRange(intValue, length);
                        int step = range.getStep();
                        int last = range.getLast();
                        // Strings are tested with mf.r_2.h and other CharSequences with mf.k_2.B.
                        // At each position, the delimiters are tried in collection order and the
                        // first accepted one wins, so earlier positions beat later ones: with
                        // ["ab", "a"] both accepted at position 1, the result is (1, 2).
                        if (charSequence instanceof String) {
                            if (step > 0 && intValue <= last || step < 0 && last <= intValue) {
                                while (true) {
                                    Iterator it = collection.iterator();
                                    Object candidate;
                                    String delimiter;
                                    String text;
                                    do {
                                        if (!it.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = it.next();
                                        delimiter = (String) candidate;
                                        text = (String) charSequence;
                                    } while (!mf.r_2.h(0, intValue, delimiter.length(), delimiter, text, false));
                                    String matched = (String) candidate;
                                    if (matched != null) {
                                        Integer position = intValue;
                                        match = new kotlin.Pair(position, matched);
                                        break search;
                                    }
                                    // Equality with last ends the walk after the final position
                                    // has been tried; otherwise the position advances by the range
                                    // step, which is 1 for an IntRange.
                                    if (intValue == last) {
                                        break;
                                    }
                                    intValue += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (step > 0 && intValue <= last || step < 0 && last <= intValue) {
                            while (true) {
                                Iterator it = collection.iterator();
                                Object candidate;
                                String delimiter;
                                do {
                                    if (!it.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = it.next();
                                    delimiter = (String) candidate;
                                } while (!mf.k_2.B(delimiter, 0, charSequence, intValue, delimiter.length(), false));
                                String matched = (String) candidate;
                                if (matched != null) {
                                    Integer position = intValue;
                                    match = new kotlin.Pair(position, matched);
                                    break search;
                                }
                                if (intValue == last) {
                                    break;
                                }
                                intValue += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                if (match != null) {
                    // The matched delimiter is replaced by its length, so for "ab" found at 3 the
                    // caller gets (3, 2).
                    return new kotlin.Pair(match.getFirst(), Integer.valueOf(((String) match.getSecond()).length()));
                }
                return null;
            }
            case 9: {
                char[] chars = (char[]) this.captured;
                CharSequence charSequence = (CharSequence) arg0;
                int startIndex = (Integer) arg1;
                j_2Check(charSequence);
                // mf.k_2.w looks for any captured char from startIndex. A hit always has length 1,
                // so index 4 gives (4, 1), and a negative index gives null.
                int w = mf.k_2.w(charSequence, chars, startIndex, false);
                return w >= 0 ? new kotlin.Pair(Integer.valueOf(w), Integer.valueOf(1)) : null;
            }
            case 10: {
                o4.h0_2 mode = (o4.h0_2) this.captured;
                RectF rectF = (RectF) arg0;
                RectF rectF2 = (RectF) arg1;
                l3.c_2 rect = m3.g0_2.B(rectF);
                l3.c_2 other = m3.g0_2.B(rectF2);
                int result;
                // Both RectF values are first converted with m3.g0_2.B. A mode.V of 0 uses
                // rect.f(other); any other value tests the first rectangle's center.
                switch (mode.V) {
                    case 0:
                        result = rect.f(other) ? 1 : 0;
                        break;
                    default: {
                        // Whether the center of the first rectangle lies inside the second
                        long center = rect.a();
                        // The center arrives packed in one long, with x's float bits in the high
                        // 32 bits and y's in the low 32.
                        float x = Float.intBitsToFloat((int) (center >> 32));
                        float y = Float.intBitsToFloat((int) (center & 0xffffffffL));
                        // The test is half-open: x must lie in [other.a, other.c) and y in
                        // [other.b, other.d). With other 0, 0, 10, 10, a center at (5, 5) gives
                        // true, but one at (10, 5) gives false.
                        int afterLeft = x >= other.a ? 1 : 0;
                        result = (x < other.c ? 1 : 0) & afterLeft & (y >= other.b ? 1 : 0)
                                & (y < other.d ? 1 : 0);
                        break;
                    }
                }
                return result != 0;
            }
            case 11: {
                kotlin.jvm.internal.Ref.FloatRef ref = (kotlin.jvm.internal.Ref.FloatRef) this.captured;
                x3.r_2 change = (x3.r_2) arg0;
                float f = ((Number) arg1).floatValue();
                // change.a() runs before the value is stored, and each call overwrites ref.element
                // with the latest float.
                change.a();
                ref.element = f;
                return pe.y_2.a;
            }
            case 12: {
                p1.j1_2 node = (p1.j1_2) this.captured;
                Float first = (Float) arg0;
                Float second = (Float) arg1;
                float floatValue = first.floatValue();
                float floatValue2 = second.floatValue();
                // Returns TRUE regardless of what happens to the p1.i1_2 built from both floats
                // and handed to pf.a0_2.t with node.B0().
                pf.a0_2.t(node.B0(), null, null, new p1.i1_2(node, floatValue, floatValue2, null), 3);
                return Boolean.TRUE;
            }
            case 13: {
                q2.w_2 content = (q2.w_2) this.captured;
                t2.r_2 composer = (t2.r_2) arg0;
                ((Number) arg1).intValue();
                content.a(t2.b_2.x(1), composer);
                return pe.y_2.a;
            }
            case 14: {
                q2.v1_2 partiallyExpanded = q2.v1_2.PartiallyExpanded;
                q2.v1_2 expanded = q2.v1_2.Expanded;
                q2.u1_2 sheetState = (q2.u1_2) this.captured;
                a5.l_2 size = (a5.l_2) arg0;
                // g comes from the constraints, and height from the low 32 bits of size.a. Hidden
                // is always anchored at g; PartiallyExpanded sits at g / 2 only when height
                // exceeds g / 2 and sheetState.a is false; Expanded sits at max(0, g - height)
                // only when height is not 0. For g = 1000 and height 800, the anchors are 1000,
                // 500 and 200; with height 300, PartiallyExpanded is absent and Expanded is 700.
                float g = a5.a_2.g(((a5.a_2) arg1).a);
                Map linkedHashMap = new LinkedHashMap<>();
                q2.v1_2 hidden = q2.v1_2.Hidden;
                linkedHashMap.put(hidden, Float.valueOf(g));
                if ((int) (size.a & 0xffffffffL) > g / 2 && !sheetState.a) {
                    linkedHashMap.put(partiallyExpanded, Float.valueOf(g / 2.0F));
                }
                int height = (int) (size.a & 0xffffffffL);
                if (height != 0) {
                    linkedHashMap.put(expanded, Float.valueOf(Math.max(0.0F, g - height)));
                }
                r2.b0_2 anchors = new r2.b0_2(linkedHashMap);
                // The target follows the ordinal of the current value: 0 gives Hidden; 1 gives
                // Expanded if anchored, else Hidden; 2 gives the first anchored of
                // PartiallyExpanded, Expanded and Hidden. Any other ordinal throws ac.b_2(7).
                int ordinal = ((q2.v1_2) sheetState.d.h.getValue()).ordinal();
                q2.v1_2 target;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new ac.b_2(7);
                        }
                        target = linkedHashMap.containsKey(partiallyExpanded) ? partiallyExpanded : linkedHashMap.containsKey(expanded) ? expanded : hidden;
                    } else if (!linkedHashMap.containsKey(expanded)) {
                        target = hidden;
                    } else {
                        target = expanded;
                    }
                } else {
                    target = hidden;
                }
                return new kotlin.Pair(anchors, target);
            }
            case 15: {
                f3.g_2 alignment = (f3.g_2) this.captured;
                a5.l_2 size = (a5.l_2) arg0;
                a5.m_2 layoutDirection = (a5.m_2) arg1;
                // Only the height is used, and layoutDirection is ignored. y = round((1 +
                // alignment.a) * height / 2), so for height 100, alignment.a values of -1, 0 and 1
                // give 0, 50 and 100.
                float half = (int) (size.a & 0xffffffffL) / 2.0F;
                // x stays 0, y goes into the low 32 bits
                long offset = (long) 0 << 32 | Math.round((1 + alignment.a) * half) & 0xffffffffL;
                return new a5.j_2(offset);
            }
            case 16: {
                f3.h_2 alignment = (f3.h_2) this.captured;
                a5.l_2 size = (a5.l_2) arg0;
                a5.m_2 layoutDirection = (a5.m_2) arg1;
                // Passes a zero first size, the full size and layoutDirection to alignment.a and
                // wraps the returned packed offset.
                long offset = alignment.a(0L, size.a, layoutDirection);
                return new a5.j_2(offset);
            }
            case 17: {
                b3.l_2 manager = (b3.l_2) this.captured;
                ((Integer) arg0).getClass();
                // The three instanceof checks are independent, so an object of several of these
                // types gets every matching step. A t2.j_2 is added to manager.h, which is created
                // on first use, and then passed to c on manager.e.
                if (arg1 instanceof t2.j_2) {
                    t2.j_2 instance = (t2.j_2) arg1;
                    i1.k0_2 released = (i1.k0_2) manager.h;
                    if (released == null) {
                        i1.k0_2 emptySet = i1.r0_2.a;
                        released = new i1.k0_2();
                        manager.h = released;
                    }
                    released.k(instance);
                    ((v2.b_2) manager.e).c(instance);
                }
                if (arg1 instanceof t2.w1_2) {
                    manager.e((t2.w1_2) arg1);
                }
                if (arg1 instanceof t2.q1) {
                    ((t2.q1) arg1).d();
                }
                return pe.y_2.a;
            }
            case 18: {
                t2.t1_2 recomposer = (t2.t1_2) this.captured;
                Set set2 = (Set) arg0;
                d3.g_2 snapshot = (d3.g_2) arg1;
                Object continuation = null;
                // Changes are recorded only while the state in recomposer.t compares at or above
                // Idle; otherwise they are dropped. The lock on recomposer.b covers everything up
                // to obtaining the continuation.
                synchronized (recomposer.b) {
                    if (((t2.r1_2) recomposer.t.getValue()).compareTo(t2.r1_2.Idle) >= 0) {
                        i1.k0_2 pending = recomposer.g;
                        // Elements go into recomposer.g unless they are d3.h0_2 values whose d(1)
                        // is false. A v2.d_2 is read through its backing i1.k0_2; any other set is
                        // iterated directly.
                        if (set2 instanceof v2.d_2) {
                            i1.k0_2 scatterSet = ((v2.d_2) set2).V;
                            Object[] elements = scatterSet.b;
                            long[] metadata = scatterSet.a;
                            int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int i = 0;
                                // Walk the packed slot metadata, eight slots per long
                                while (true) {
                                    long slot = metadata[i];
                                    // When the mask test equals the constant, the whole group of
                                    // eight is skipped. Otherwise count is 8 for groups before
                                    // lastIndex and 7 at lastIndex, where the walk ends; a slot
                                    // byte below 128 marks the element at index i * 8 + j.
                                    if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                        int count = 8 - (~(i - lastIndex) >>> 31);
                                        for (int j = 0; j < count; j++) {
                                            if ((slot & 0xffL) < 128L) {
                                                Object element = elements[(i << 3) + j];
                                                if (!(element instanceof d3.h0_2) || ((d3.h0_2) element).d(1)) {
                                                    pending.a(element);
                                                }
                                            }
                                            slot >>= 8;
                                        }
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break;
                                    }
                                    i++;
                                }
                            }
                        } else {
                            for (Object element : set2) {
                                if (element instanceof d3.h0_2 && !((d3.h0_2) element).d(1)) {
                                    continue;
                                }
                                pending.a(element);
                            }
                        }
                        // w() is called while the lock is still held. A non-null result is resumed
                        // with Unit only after the lock is released.
                        continuation = recomposer.w();
                    }
                }
                if (continuation != null) {
                    kotlin.Unit unit = pe.y_2.a;
                    ((kotlin.coroutines.Continuation) continuation).resumeWith(unit);
                }
                return pe.y_2.a;
            }
            case 19: {
                kotlinx.coroutines.channels.SendChannel channel = (kotlinx.coroutines.channels.SendChannel) this.captured;
                Set set3 = (Set) arg0;
                d3.g_2 snapshot = (d3.g_2) arg1;
                // The whole set is offered to the channel as soon as one element is not a d3.h0_2
                // or passes d(4); a set with no such element, including an empty one, sends
                // nothing. The result of offer is not checked.
                if (set3 instanceof v2.d_2) {
                    i1.k0_2 scatterSet = ((v2.d_2) set3).V;
                    Object[] elements = scatterSet.b;
                    long[] metadata = scatterSet.a;
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int i = 0;
                        // Walk the packed slot metadata, eight slots per long
                        while (true) {
                            long slot = metadata[i];
                            // Same slot walk as kind 18, but it returns at the first qualifying
                            // element instead of collecting them all.
                            if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                int count = 8 - (~(i - lastIndex) >>> 31);
                                for (int j = 0; j < count; j++) {
                                    if ((slot & 0xffL) < 128L) {
                                        Object element = elements[(i << 3) + j];
                                        if (!(element instanceof d3.h0_2) || ((d3.h0_2) element).d(4)) {
                                            channel.offer(set3);
                                            return pe.y_2.a;
                                        }
                                    }
                                    slot >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (i == lastIndex) {
                                break;
                            }
                            i++;
                        }
                    }
                    return pe.y_2.a;
                }
                Iterable iterable = (Iterable) set3;
                if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                    return pe.y_2.a;
                }
                Iterator iterator = iterable.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        Object element = iterator.next();
                        if (element instanceof d3.h0_2 && !((d3.h0_2) element).d(4)) {
                            continue;
                        }
                        break;
                    }
                    return pe.y_2.a;
                }
                channel.offer(set3);
                return pe.y_2.a;
            }
            case 20: {
                kotlinx.coroutines.flow.internal.SafeCollector collector = (kotlinx.coroutines.flow.internal.SafeCollector) this.captured;
                int intValue2 = (Integer) arg0;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) arg1;
                // Runs once per element of the emitting context. intValue2 is incremented when the
                // element matches the one under the same key in collector.collectContext, and is
                // set to Integer.MIN_VALUE when a non-job element differs.
                kotlin.coroutines.CoroutineContext.Key key = element.getKey();
                kotlin.coroutines.CoroutineContext.Element collectElement = collector.collectContext.get(key);
                // For the job key, walks up from the emitting job through ScopeCoroutine scopes until it
                // reaches the collector's job or a job of another type. Ending anywhere other than
                // the collector's job throws.
                if (key == pf.v_2.W) {
                    kotlinx.coroutines.Job collectJob = (kotlinx.coroutines.Job) collectElement;
                    kotlinx.coroutines.Job emissionParent = (kotlinx.coroutines.Job) element;
                    Object parent = null;
                    while (emissionParent != null) {
                        if (emissionParent == collectJob || !(emissionParent instanceof kotlinx.coroutines.internal.ScopeCoroutine)) {
                            parent = emissionParent;
                            break;
                        }
                        kotlinx.coroutines.internal.ScopeCoroutine scope = (kotlinx.coroutines.internal.ScopeCoroutine) emissionParent;
                        kotlinx.coroutines.ChildHandle handle = scope.getParentHandle$kotlinx_coroutines_core();
                        if (handle != null) {
                            emissionParent = handle.getParent();
                            continue;
                        }
                        emissionParent = null;
                    }
                    if (parent != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + parent + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // With no collector job, the walk must end at null to pass the check, and the
                    // count is not increased.
                    if (collectJob != null) {
                        intValue2++;
                    }
                } else if (element != collectElement) {
                    intValue2 = Integer.MIN_VALUE;
                } else {
                    intValue2++;
                }
                return intValue2;
            }
            default: {
                t1.f_2 arrangement = (t1.f_2) this.captured;
                a5.c_2 density = (a5.c_2) arg0;
                a5.a_2 constraints = (a5.a_2) arg1;
                // An unbounded width is reported through s1.a_2.a before the width is used below.
                if (a5.a_2.h(constraints.a) == Integer.MAX_VALUE) {
                    s1.a_2.a("LazyVerticalGrid's width should be bound by parent.");
                }
                int width = a5.a_2.h(constraints.a);
                // The free width is the maximum width minus the arrangement's spacing, converted
                // to pixels by density.S.
                int h = width - density.S(arrangement.a());
                int i9 = h / 2;
                int remainder = h % 2;
                // Split the free width over two columns, the remainder going to the first
                ArrayList list = new ArrayList<>(2);
                for (int i11 = 0; i11 < 2; i11++) {
                    // For a free width of 91, each column gets 45 and the remainder 1 goes to the
                    // first, giving [46, 45]. A negative free width gives a remainder of 0 or -1,
                    // so neither column gets an extra pixel.
                    list.add(Integer.valueOf((i11 < remainder ? 1 : 0) + i9));
                }
                int[] sizes = qe.m_2.I(list);
                int[] positions = new int[sizes.length];
                // arrangement.c fills positions for these sizes within the full width, always
                // using Ltr.
                arrangement.c(density, width, sizes, a5.m_2.Ltr, positions);
                return new z9.r_2(21, sizes, positions, false);
            }
        }
    }

    private static void j_2Check(CharSequence charSequence) {
        // The null check shared by kinds 8 and 9, named after the receiver in its message.
        df.j_2.e(charSequence, "$this$DelimitedRangesSequence");
    }

    public MultiCaseFunction(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * config is not stored; this always builds kind 6 around the view model.
     */
    public MultiCaseFunction(app.ui2.CameraRecorder viewModel, app.actions.MessageSyncer config) {
        this.kind = 6;
        this.captured = viewModel;
    }

    /**
     * Builds kind 21, which h handles in its default branch; cells is not stored.
     */
    public MultiCaseFunction(v1.b_2 cells, t1.f_2 arrangement) {
        this.kind = 21;
        this.captured = arrangement;
    }
}
