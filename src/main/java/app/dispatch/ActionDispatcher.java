/*
 * Runs one of many small actions picked by caseId, each taking its two operands from first and
 * second and casting them to the types that branch expects. A caller builds the dispatcher with a
 * case number and two objects, then calls a() to run it. Cases 0 to 23 each have a branch, and any
 * other id goes to the default branch. The branches cover state writes, searching a slot table for
 * a path, launching intents and background work, placing a point from a text selection, camera
 * stream checks, a hash-set scan and building a name-to-index map.
 */
package app.dispatch;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import co.syvara.kindred.KindredApp;
import co.syvara.kindred.storage.TidyWorker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;

import app.audio.mb_2;
import app.audio.n7_2;
import app.audio.t7_2;

public final class ActionDispatcher implements yd.a_2 {
    /**
     * Selects the branch in a(); every value outside 0 to 23 falls into the default descriptor
     * branch rather than failing.
     */
    public final int caseId;
    /**
     * The operands are untyped, so a pair that does not match the chosen case fails with
     * ClassCastException only when a() runs, not at construction.
     */
    public final Object first;
    public final Object second;

    public ActionDispatcher(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        try {
            // These locals are shared across branches: emptyMap is the result for an empty default
            // case and an argument in case 23, supported is case 19's answer, anchor holds case
            // 1's search hit, fallbackCode is case 5's request code for null text, and unit is
            // what side-effect-only cases return.
            int id = caseId;
            Map emptyMap = md.t_2.U;
            boolean supported = true;
            e3.g_2 anchor = null;
            int fallbackCode = 0;
            ld.y_2 unit = ld.y_2.a;
            Object second = this.second;
            Object first = this.first;
            switch (id) {
                case 0:
                    {
                        t4.u_2 value = (t4.u_2) first;
                        t2.x0_2 state = (t2.x0_2) second;
                        // Writes only when field b or c differs from the stored value's, so
                        // applying an equal value again causes no state write.
                        if (!o4.l0_2.b(value.b, ((t4.u_2) state.getValue()).b)
                                || !zd.j_2.a(value.c, ((t4.u_2) state.getValue()).c)) {
                            state.setValue(value);
                        }
                        return unit;
                    }
                case 1:
                    {
                        t2.r_2 composer = ((e3.b_2) first).U;
                        t2.b2_2 slotTable = composer.c;
                        boolean collecting = composer.C;
                        Object path = md.s_2.U;
                        // Only when composer.C is true is the slot table searched; otherwise path
                        // is returned as its initial md.s_2.U.
                        if (collecting) {
                            t2.a2_2 reader = slotTable.f();
                            int group = 0;
                            try {
                                int nextGroup;
                                // Groups are walked in order. Each group's node is checked first
                                // when reader.l reports one, then its slots. A match is second
                                // itself or a t2.x1_2 whose a field is second, and the first match
                                // wins.
                                search: for (; group < slotTable.V; group = nextGroup) {
                                    checkSlots: {
                                        if (reader.l(group)) {
                                            Object node = reader.n(group);
                                            if (node != second) {
                                                t2.x1_2 wrapper;
                                                if (node instanceof t2.x1_2) {
                                                    wrapper = (t2.x1_2) node;
                                                } else {
                                                    wrapper = null;
                                                }
                                                if ((wrapper != null ? wrapper.a : null) != second) {
                                                    break checkSlots;
                                                }
                                            }
                                            anchor = new e3.g_2(group, null);
                                            // A plain break leaves the for loop, not just
                                            // checkSlots, so a node match ends the search with a
                                            // null slot index.
                                            break;
                                        }
                                    }
                                    int[] groups = reader.b;
                                    int slotStart = t2.d2_2.c(groups, group);
                                    nextGroup = group + 1;
                                    // Groups take five ints each, and a group's slots end where
                                    // the next group's fifth int points, or at reader.e for the
                                    // last group. For example, group 2 with slotStart 10 and
                                    // groups[19] equal to 14 has 4 slots.
                                    int slotCount = (nextGroup < reader.c ? groups[nextGroup * 5 + 4] : reader.e) - slotStart;
                                    int slot = 0;
                                    while (slot < slotCount) {
                                        Object value = reader.h(group, slot);
                                        if (value != second) {
                                            t2.x1_2 wrapper;
                                            if (value instanceof t2.x1_2) {
                                                wrapper = (t2.x1_2) value;
                                            } else {
                                                wrapper = null;
                                            }
                                            if ((wrapper != null ? wrapper.a : null) != second) {
                                                slot++;
                                                continue;
                                            }
                                        }
                                        Integer slotIndex = slot;
                                        anchor = new e3.g_2(group, slotIndex);
                                        break search;
                                    }
                                }
                            } finally {
                                // The reader is closed even when n or h throws; a fresh reader is
                                // opened below to build the path.
                                reader.c();
                            }
                            if (anchor != null) {
                                int anchorGroup = anchor.a;
                                Integer anchorSlot = anchor.b;
                                // composer.C is checked again; if it is false, path keeps its
                                // initial value but is still joined with composer.E().
                                if (composer.C) {
                                    t2.a2_2 pathReader = slotTable.f();
                                    try {
                                        path = n7_2.c(pathReader, anchorGroup, anchorSlot);
                                    } finally {
                                        pathReader.c();
                                    }
                                }
                                // The path found for the anchor has composer.E() appended through
                                // md.l_2.D.
                                path = md.l_2.D((Collection) path, (Iterable) composer.E());
                            }
                        }
                        return path;
                    }
                case 2:
                    ((he.j_2) first).V = ((yd.a_2) second).a();
                    return unit;
                case 3:
                    {
                        // The b4.w_2 produced by second goes to first.Q, and that result is packed
                        // by kf.d_2.a into an a5.j_2.
                        long packed = kf.d_2.a(((h2.e_2) first).Q((b4.w_2) ((yd.a_2) second).a()));
                        return new a5.j_2(packed);
                    }
                case 4:
                    {
                        d2.d_2 node = (d2.d_2) first;
                        h2.b_2 modifier = (h2.b_2) second;
                        node.d.b(modifier);
                        return unit;
                    }
                case 5:
                    {
                        Context context = (Context) first;
                        TextClassification classification = (TextClassification) second;
                        String text = classification.getText();
                        // The request code is the text's hash, or 0 when the text is null, so
                        // texts with distinct hashes get distinct request codes.
                        PendingIntent activity = PendingIntent.getActivity(context,
                                text != null ? text.hashCode() : fallbackCode, classification.getIntent(), 201326592);
                        // From API 34 the send carries options built from
                        // ActivityOptions.makeBasic() and a CanceledException is only logged.
                        // Below 34, plain send() is used and a CanceledException leaves through
                        // the outer catch.
                        if (Build.VERSION.SDK_INT >= 34) {
                            try {
                                activity.send(e4.a1_2.f(ActivityOptions.makeBasic()).toBundle());
                            } catch (PendingIntent.CanceledException e) {
                                Log.e("TextClassification",
                                        "error sending pendingIntent: " + activity + " error: " + e);
                            }
                        } else {
                            activity.send();
                        }
                        return unit;
                    }
                case 6:
                    {
                        ((d3.t_2) first).remove((ha.e1_2) second);
                        return unit;
                    }
                case 7:
                    {
                        ne.a0_2 job = (ne.a0_2) first;
                        t2.x0_2 state = (t2.x0_2) second;
                        ((ne.q0_2) job).i(null);
                        state.setValue(Boolean.FALSE);
                        return unit;
                    }
                case 8:
                    {
                        Context context = (Context) first;
                        String link = (String) ((t2.x0_2) second).getValue();
                        // With a null link nothing is shared. Otherwise the fixed message text is
                        // followed directly by the link.
                        if (link != null) {
                            String message = "I'd love to send you video messages on Kindred. This link works once:\n"
                                    .concat(link);
                            Intent intent = new Intent("android.intent.action.SEND").setType("text/plain")
                                    .putExtra("android.intent.extra.TEXT", message);
                            context.startActivity(Intent.createChooser(intent, "Send your invite"));
                        }
                        return unit;
                    }
                case 9:
                    {
                        b3.l_2 holder = (b3.l_2) first;
                        yd.c_2 onMessage = (yd.c_2) second;
                        u9.m_2 scheduler = (u9.m_2) holder.i;
                        // A TidyWorker request is wrapped in a one-element list and handed, with
                        // the name "tidy-now" and mode 1, to m9.m_2, whose a() is called before
                        // the message is posted.
                        l9.w_2 request = (l9.w_2) new l9.v_2(TidyWorker.class, 0).b();
                        m9.p_2 workManager = m9.p_2.a((KindredApp) scheduler.V);
                        List requests = mb_2.g(request);
                        new m9.m_2(workManager, "tidy-now", 1, requests, 0).a();
                        onMessage.b("Making older videos smaller\u2026");
                        return unit;
                    }
                case 10:
                    {
                        ((yd.c_2) first).b(second);
                        return unit;
                    }
                case 11:
                    {
                        ((yd.c_2) first).b((String) second);
                        return unit;
                    }
                case 12:
                    {
                        zd.q_2 flag = (zd.q_2) first;
                        yd.c_2 callback = (yd.c_2) second;
                        // The callback is invoked only when flag.U is set, and then always with
                        // false.
                        if (flag.U) {
                            callback.b(Boolean.FALSE);
                        }
                        return unit;
                    }
                case 13:
                    {
                        ((me.i) first).m(second);
                        return unit;
                    }
                case 14:
                    {
                        ke.w_2 scope = (ke.w_2) first;
                        rd.i block = (rd.i) second;
                        LaunchedTask task = new LaunchedTask((yd.c_2) block, null);
                        // The block runs inside a LaunchedTask started on scope with UNDISPATCHED,
                        // so it begins in the calling frame rather than being queued first.
                        ke.z_2.t(scope, null, ke.x_2.UNDISPATCHED, task, 1);
                        return unit;
                    }
                case 15:
                    {
                        l2.u0_2 manager = (l2.u0_2) first;
                        // Yields a packed position that stays at the NaN pair unless there is a
                        // drag position, non-empty text, a handle, a layout and source text, and
                        // the drag x lies close enough to the selected line.
                        long size = ((a5.l_2) ((t2.x0_2) second).getValue()).a;
                        l3.b_2 dragPosition = manager.i();
                        // both coordinates NaN
                        long position = 9205357640488583168L;
                        if (dragPosition != null) {
                            long rawPosition = dragPosition.a;
                            o4.g_2 text = manager.l();
                            if (text != null && text.V.length() != 0) {
                                DragHandle handle = (DragHandle) manager.q.getValue();
                                int mapped;
                                if (handle == null) {
                                    mapped = -1;
                                } else {
                                    // A null handle maps to -1, which skips straight to the NaN
                                    // result.
                                    mapped = l2.w0_2.$SwitchMap$a2$y0[handle.ordinal()];
                                }
                                if (mapped != -1) {
                                    long offsetBits;
                                    // Mapped values 1 and 2 take the high 32 bits of the selection
                                    // and 3 takes the low 32 bits; any other value throws
                                    // bb.b_2(8).
                                    if (mapped != 1 && mapped != 2) {
                                        if (mapped != 3) {
                                            throw new bb.b_2(8);
                                        }
                                        long selection = manager.m().b;
                                        int ignored = o4.l0_2.c;
                                        offsetBits = selection & 0xffffffffL;
                                    } else {
                                        long selection = manager.m().b;
                                        int ignored = o4.l0_2.c;
                                        offsetBits = selection >> 32;
                                    }
                                    int offset = (int) offsetBits;
                                    ScreenState textState = manager.d;
                                    if (textState != null) {
                                        LayoutHolder layout = textState.layoutResult();
                                        if (layout != null) {
                                            ScreenState currentState = manager.d;
                                            if (currentState != null) {
                                                o4.g_2 sourceText = currentState.textHolder.text;
                                                if (sourceText != null) {
                                                    // The offset goes through manager.b.b and is clamped
                                                    // to between 0 and the text length, so the line
                                                    // lookup never runs past the text.
                                                    int clamped = t7_2.c(manager.b.b(offset), 0, sourceText.V.length());
                                                    float x = Float.intBitsToFloat((int) (layout.toLayoutPosition(rawPosition) >> 32));
                                                    o4.j0_2 result = layout.value;
                                                    o4.n_2 paragraphs = result.b;
                                                    int line = paragraphs.d(clamped);
                                                    float left = result.d(line);
                                                    float right = result.e(line);
                                                    // min and max make the clamp work whichever of left
                                                    // and right is larger.
                                                    float coercedX = t7_2.b(x, Math.min(left, right),
                                                            Math.max(left, right));
                                                    // With size zero the clamped point is always used.
                                                    // Otherwise the high 32 bits of size are taken as an
                                                    // int and halved with integer division. For a line
                                                    // from 10 to 100 and a width of 40, x of 120 is 20
                                                    // away, not more than 20, so x becomes 100; x of 130
                                                    // is 30 away and keeps the NaN result.
                                                    if (a5.l_2.a(size, 0L)
                                                            || !(Math.abs(x - coercedX) > (int) (size >> 32) / 2)) {
                                                        float top = paragraphs.f(line);
                                                        // Midpoint between the line's f and b values; top 40
                                                        // and bottom 60 give 50.
                                                        float centerY = (paragraphs.b(line) - top) / 2 + top;
                                                        // x goes into the high 32 bits and y into the low 32
                                                        // bits as raw float bits, with the mask keeping y's
                                                        // sign bit out of the high half.
                                                        position = (long) Float.floatToRawIntBits(coercedX) << 32
                                                                | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        return new l3.b_2(position);
                    }
                case 16:
                    {
                        n1.l_2 node = (n1.l_2) first;
                        d4.m0_2 scope = (d4.m0_2) second;
                        // node.q0 is recomputed from node.l0 using scope.U.d(), the scope's layout
                        // direction and the scope itself.
                        node.q0 = node.l0.a(scope.U.d(), scope.getLayoutDirection(), scope);
                        return unit;
                    }
                case 17:
                    ((he.j_2) first).V = d4.g_2.i((n1.e0_2) second, b4.w0_2.a);
                    return unit;
                case 18:
                    {
                        q2.u1_2 sheetState = (q2.u1_2) first;
                        ke.w_2 scope = (ke.w_2) second;
                        // The coroutine is launched only when sheetState.d.d.b(PartiallyExpanded)
                        // is true, but TRUE is returned either way.
                        if ((Boolean) sheetState.d.d.b(q2.v1_2.PartiallyExpanded)) {
                            ke.z_2.t(scope, null, null, new q2.g0_2(sheetState, null, 7), 3);
                        }
                        return Boolean.TRUE;
                    }
                case 19:
                    {
                        r.d1_2 camera = (r.d1_2) first;
                        List configs = (List) second;
                        s.b_2 characteristics = camera.m;
                        e0.g_2 defaults = r.c1_2.a;
                        if (Build.VERSION.SDK_INT >= 33) {
                            // Stream use cases exist only from API 33; earlier versions fall
                            // through to false.
                            long[] useCases = (long[]) characteristics.a(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES);
                            if (useCases != null && useCases.length != 0) {
                                HashSet set = new HashSet<>();
                                for (long useCase : useCases) {
                                    set.add(useCase);
                                }
                                Iterator iterator = configs.iterator();
                                // Returns true once every config's c.U is among the available use
                                // cases, and an empty config list returns true. With use cases {1,
                                // 4}, configs 1 and 4 give true, while configs 1 and 3 stop at 3
                                // and give false.
                                do {
                                    if (!iterator.hasNext()) {
                                        return supported;
                                    }
                                } while (set.contains(((e0.o2) iterator.next()).c.U));
                            }
                        }
                        // Reached on API below 33, with null or empty use cases, or on the first
                        // config whose use case is missing.
                        supported = false;
                        return supported;
                    }
                case 20:
                    {
                        ke.w_2 scope = (ke.w_2) first;
                        q2.r2_2 sheet = (q2.r2_2) second;
                        // The r2.p_2 coroutine is launched on scope every time, and TRUE is always
                        // returned.
                        ke.z_2.t(scope, null, null, new r2.p_2(sheet, null, 0), 3);
                        return Boolean.TRUE;
                    }
                case 21:
                    {
                        i1.l0_2 set = (i1.l0_2) first;
                        t2.x_2 target = (t2.x_2) second;
                        Object[] elements = set.b;
                        long[] metadata = set.a;
                        // Each metadata word holds eight control bytes, and only words 0 to
                        // metadata.length minus 2 are scanned.
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int index = 0;
                            while (true) {
                                long word = metadata[index];
                                // A word that this bit test rejects is skipped whole without
                                // looking at its bytes.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Gives 8 for every word but the last. At index equal to
                                    // lastIndex the difference is 0, ~0 >>> 31 is 1, and count is
                                    // 7.
                                    int count = 8 - (~(index - lastIndex) >>> 31);
                                    for (int j = 0; j < count; j++) {
                                        // A byte below 128, with its high bit clear, marks a
                                        // filled slot, whose element sits at index times 8 plus j.
                                        if ((0xffL & word) < 128L) {
                                            target.A(elements[(index << 3) + j]);
                                        }
                                        word >>= 8;
                                    }
                                    // A count other than 8 only happens on the last word, so the
                                    // scan ends there.
                                    if (count != 8) {
                                        return unit;
                                    }
                                }
                                if (index == lastIndex) {
                                    return unit;
                                }
                                index++;
                            }
                        }
                        return unit;
                    }
                case 22:
                    {
                        t2.e0_2 derived = (t2.e0_2) first;
                        v1.u_2 owner = (v1.u_2) second;
                        v1.g_2 current = (v1.g_2) derived.getValue();
                        ee.d_2 content = (ee.d_2) ((w1.v_2) owner.d.e).getValue();
                        // Pairs owner.d.e's current content with the derived value and builds the
                        // v1.i from owner, that value and the pair.
                        b7.i1_2 pair = new b7.i1_2(content, current);
                        return new v1.i(owner, current, pair);
                    }
                case 23:
                    {
                        c3.g_2 registry = (c3.g_2) first;
                        c3.e_2 entry = (c3.e_2) second;
                        // Passes the shared emptyMap as the middle argument.
                        return new w1.h0_2(registry, emptyMap, entry);
                    }
                default:
                    {
                        SerialDescriptor descriptor = (SerialDescriptor) first;
                        ye.c_2 json = (ye.c_2) second;
                        // Maps each alternative name to the index of the element that declares it;
                        // LinkedHashMap keeps declaration order.
                        Map names = new LinkedHashMap<>();
                        ye.j_2 configuration = json.a;
                        ze.i.i(descriptor, json);
                        int count = descriptor.d();
                        for (int index = 0; index < count; index++) {
                            Iterable annotations = (Iterable) descriptor.i(index);
                            ArrayList matches = new ArrayList<>();
                            for (Object annotation : annotations) {
                                if (annotation instanceof ye.t_2) {
                                    matches.add(annotation);
                                }
                            }
                            // An element is used only when it has exactly one ye.t_2 annotation;
                            // with none or several it is skipped.
                            ye.t_2 alternatives = (ye.t_2) (matches.size() == 1 ? matches.get(0) : null);
                            if (alternatives != null) {
                                String[] alternativeNames = alternatives.names();
                                if (alternativeNames != null) {
                                    for (String name : alternativeNames) {
                                        String kind;
                                        // kind only feeds the error message, naming enum values
                                        // when descriptor.c() equals ve.f_2.c.
                                        if (zd.j_2.a(descriptor.c(), ve.f_2.c)) {
                                            kind = "enum value";
                                        } else {
                                            kind = "property";
                                        }
                                        // A name repeated across elements, or within one element's
                                        // list, throws. If elements 0 and 2 both list "id", the
                                        // message names both elements.
                                        if (names.containsKey(name)) {
                                            String message = "The suggested name '" + name + "' for " + kind + " "
                                                    + descriptor.e(index) + " is already one of the names for " + kind + " "
                                                    + descriptor.e(((Number) md.w_2.a(name, names)).intValue()) + " in "
                                                    + descriptor;
                                            throw new te.c_2(message);
                                        }
                                        names.put(name, index);
                                    }
                                }
                            }
                        }
                        // With no names at all, the shared emptyMap is returned instead of the
                        // empty LinkedHashMap.
                        return !names.isEmpty() ? names : emptyMap;
                    }
            }
        } catch (Throwable thrown) {
            // Every Throwable from a branch is rethrown as is, so checked exceptions leave a()
            // undeclared and unchecked ones are not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fixes the case at 14 and stores block cast to rd.i, which that branch casts back to yd.c_2
     * when wrapping it.
     */
    public ActionDispatcher(ke.w_2 scope, yd.c_2 block) {
        caseId = 14;
        first = scope;
        second = (rd.i) block;
    }

    // rethrows checked exceptions unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so no check happens and the original object is thrown; the method
        // never returns, and its return type only lets callers write throw.
        throw (T) thrown;
    }
}
