/*
 * Bundles many unrelated one-argument callbacks into a single yd.c_2 implementation. A constructor
 * captures a kind number and two objects, and b switches on kind, casting those objects and its
 * argument to the types that branch needs. The branches set up effects that return EffectDisposer
 * instances, rewrite AppState for pending invites and messages, copy a 200 response body into an
 * OutputStream, draw on canvases and graphics layers, and forward scroll and velocity values. The
 * default branch chooses and loads a font, using a cache and falling back to a system typeface.
 * Case 27 builds a MultiLambda of kind 28, so those two run as a pair, and any throwable from a
 * branch leaves b unchanged through rethrow.
 */
package app.dispatch;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import app.feed.HttpRequestBuilder;
import app.media2.MessageSync;
import app.restore.LifecycleDispatcher;
import app.ui.ConversationKey;
import app.ui.FilmPlayer;
import app.ui.KeyedItem;
import app.ui.Palette;
import app.ui.SwitchableInvokeAction;
import co.syvara.kindred.data.AppState;
import co.syvara.kindred.data.Contact;
import co.syvara.kindred.data.Message;
import co.syvara.kindred.data.PendingInvite;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ob.a7_2;
import ob.x8_2;
import ob.y8_2;

/**
 * One-argument function whose behaviour is selected by {@code kind}; the two captured
 * values are held in {@code first} and {@code second}.
 */
public final class MultiLambda implements yd.c_2 {
    /**
     * Selects the branch of b. Values 0 through 28 have their own case, and every other value,
     * negatives included, runs the default font lookup.
     */
    public final int kind;
    /**
     * Captured inputs whose expected types depend on kind. b casts them per case, so a value of
     * the wrong type surfaces as a ClassCastException during the call rather than at construction.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the arguments in the order given, unlike the four-argument constructor, which takes
     * second before first.
     */
    public MultiLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Dispatches on kind, casting first, second and value to the types that case uses. The result
     * is ld.y_2.a, a new EffectDisposer or similar holder, an updated AppState, or a computed
     * value such as a byte count or a font result.
     */
    @Override
    public final Object b(Object value) {
        // Wrapping every case here lets checked exceptions leave b unchanged through rethrow even
        // though b declares none, such as an IOException from closing the stream in case 3.
        try {
            int kind = this.kind;
            // Default layer value used by case 7 when the state holds null.
            float one = 1.0F;
            switch (kind) {
                case 0:
                    {
                        t2.x0_2 state = (t2.x0_2) first;
                        r1.k_2 listener = (r1.k_2) second;
                        t2.h0_2 scope = (t2.h0_2) value;
                        // The returned EffectDisposer of kind 0 holds state and listener. The cast
                        // of value still rejects an argument that is not a t2.h0_2 with
                        // ClassCastException.
                        return new EffectDisposer(0, state, listener);
                    }
                case 1:
                    {
                        MessageSync messageSync = (MessageSync) first;
                        he.j_2 deferred = (he.j_2) second;
                        // value must be a Float, since unboxing a null throws
                        // NullPointerException.
                        float floatValue = (Float) value;
                        // Maps incoming progress to a quarter of it plus 0.05: 0 becomes 0.05, 0.5
                        // becomes 0.175, and 1 becomes 0.30. The message id comes from deferred.V
                        // cast to Message.
                        messageSync.setProgress(((Message) deferred.V).id, floatValue * 0.25F + 0.05F);
                        return ld.y_2.a;
                    }
                case 2:
                    {
                        Contact contact = (Contact) first;
                        PendingInvite invite = (PendingInvite) second;
                        AppState state = (AppState) value;
                        zd.j_2.e(state, "s");
                        List contacts = state.contacts;
                        Iterable pending = (Iterable) state.pending;
                        // Keeps every pending entry except those whose inviteId matches the
                        // invite's under zd.j_2.a. All entries sharing that inviteId are dropped,
                        // and the rest keep their order.
                        ArrayList list = new ArrayList<>();
                        for (Object pendingItem : pending) {
                            Object item;
                            Object element = item = pendingItem;
                            if (!zd.j_2.a(((PendingInvite) item).inviteId, invite.inviteId)) {
                                list.add(element);
                            }
                        }
                        // When contact is null the existing contacts list passes through as is;
                        // otherwise md.l_2.E builds the list from contacts and contact. The
                        // filtered pending list replaces the old one in the copy.
                        return AppState.copy(state, null, contact != null ? md.l_2.E((Collection) contacts, contact) : contacts, null,
                                list, null, 53);
                    }
                case 3:
                    {
                        HttpRequestBuilder builder = (HttpRequestBuilder) first;
                        OutputStream output = (OutputStream) second;
                        bf.y_2 response = (bf.y_2) value;
                        zd.j_2.e(response, "r");
                        // Only status 200 proceeds; any other code, other 2xx ones included, goes
                        // to throwFailure.
                        if (response.X != 200) {
                            builder.getClass();
                            HttpRequestBuilder.throwFailure(response);
                            // If throwFailure ever returns, throw null raises a
                            // NullPointerException, so the body is never read for a non-200
                            // response.
                            throw null;
                        }
                        bf.a0_2 body = response.a0;
                        zd.j_2.b(body);
                        InputStream input = body.i().T();
                        long copied;
                        try {
                            // Copies the body with 65536 as the buffer size argument. copied is
                            // the returned count, which is boxed to Long on return.
                            copied = x8_2.a(input, output, 65536);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                y8_2.a(input, e);
                            }
                        }
                        // On success the input is closed here, before the count is returned.
                        // Nothing in this case closes output, so that stays with the caller.
                        input.close();
                        return copied;
                    }
                case 4:
                    {
                        Message message = (Message) first;
                        File file = (File) second;
                        AppState state = (AppState) value;
                        zd.j_2.e(state, "s");
                        return state.updateMessage(message.id, new DispatchLambda(12, file));
                    }
                case 5:
                    {
                        KeyedItem keyed = (KeyedItem) second;
                        ((t2.x0_2) first).setValue(((Boolean) value).booleanValue() ? ((ConversationKey) keyed).contactId : null);
                        return ld.y_2.a;
                    }
                case 6:
                    {
                        Palette palette = (Palette) first;
                        t2.o2 alphaState = (t2.o2) second;
                        o3.e_2 canvas = (o3.e_2) value;
                        zd.j_2.e(canvas, "$this$Canvas");
                        // The alpha factor is the state's value times 0.45, passed with
                        // palette.bark to m3.p_2.b. A state value of 1 gives 0.45, and 0.5 gives
                        // 0.225.
                        long color = m3.p_2.b(palette.bark, ((Number) alphaState.getValue()).floatValue() * 0.45F);
                        // offset is half of l3.e_2.b applied to canvas.d(), less canvas.y(1).
                        float offset = l3.e_2.b(canvas.d()) / 2 - canvas.y(1);
                        float width = canvas.y((float) 1.4);
                        // The dash pattern alternates canvas.y(3) drawn and canvas.y(5) skipped,
                        // starting at phase 0 as DashPathEffect defines.
                        float[] intervals = {canvas.y(3), canvas.y(5)};
                        DashPathEffect effect = new DashPathEffect(intervals, 0.0F);
                        m3.h_2 paint = new m3.h_2(effect);
                        // The o3.i stroke carries width and the dashed paint, while color and
                        // offset are the values computed above.
                        o3.e_2.m(canvas, color, offset, 0L, 0.0F, new o3.i(width, 0.0F, 0, 0, paint, 14), 108);
                        return ld.y_2.a;
                    }
                case 7:
                    {
                        l1.c_2 slider = (l1.c_2) second;
                        t2.o2 state = (t2.x0_2) first;
                        m3.h0_2 layer = (m3.h0_2) value;
                        zd.j_2.e(layer, "$this$graphicsLayer");
                        // While the state's value is non-null, the layer gets the slider's current
                        // value; otherwise it gets 1.0.
                        layer.a((ld.h_2) state.getValue() != null ? ((Number) slider.d()).floatValue() : one);
                        return ld.y_2.a;
                    }
                case 8:
                    {
                        androidx.lifecycle.v_2 owner = (androidx.lifecycle.v_2) first;
                        FilmPlayer film = (FilmPlayer) second;
                        zd.j_2.e((t2.h0_2) value, "$this$DisposableEffect");
                        // The LifecycleDispatcher of kind 1 wraps film and is registered through
                        // owner.a. It is then returned inside an EffectDisposer of kind 3 together
                        // with owner, so the disposer holds both sides of that registration.
                        LifecycleDispatcher observer = new LifecycleDispatcher(1, film);
                        owner.a(observer);
                        return new EffectDisposer(3, owner, observer);
                    }
                case 9:
                    {
                        l1.e0_2 animation = (l1.e0_2) first;
                        l1.c0_2 listener = (l1.c0_2) second;
                        t2.h0_2 scope = (t2.h0_2) value;
                        // Registers the listener before setting b to TRUE. The returned
                        // EffectDisposer of kind 4 keeps animation and listener together.
                        animation.a.c(listener);
                        animation.b.setValue(Boolean.TRUE);
                        return new EffectDisposer(4, animation, listener);
                    }
                case 10:
                    {
                        ke.w_2 coroutineScope = (ke.w_2) first;
                        l1.f1_2 block = (l1.f1_2) second;
                        t2.h0_2 scope = (t2.h0_2) value;
                        // Launches l1.d1_2 for block in coroutineScope with ke.x_2.UNDISPATCHED.
                        // Unlike the neighbouring cases, the return is a fresh l1.e1_2, not an
                        // EffectDisposer.
                        ke.z_2.t(coroutineScope, null, ke.x_2.UNDISPATCHED, new l1.d1_2(block, null), 1);
                        return new l1.e1_2();
                    }
                case 11:
                    {
                        l1.f1_2 host = (l1.f1_2) first;
                        l1.b1_2 item = (l1.b1_2) second;
                        t2.h0_2 scope = (t2.h0_2) value;
                        // Cases 11, 12 and 13 share host but differ: 11 adds item to host.i, 12
                        // adds other to host.j, and 13 adds nothing. Each returns an
                        // EffectDisposer whose kind (7, 5 or 6) goes with the pair it holds.
                        host.i.add(item);
                        return new EffectDisposer(7, host, item);
                    }
                case 12:
                    {
                        l1.f1_2 host = (l1.f1_2) first;
                        l1.f1_2 other = (l1.f1_2) second;
                        t2.h0_2 scope = (t2.h0_2) value;
                        host.j.add(other);
                        return new EffectDisposer(5, host, other);
                    }
                case 13:
                    {
                        l1.f1_2 host = (l1.f1_2) first;
                        l1.y0 child = (l1.y0) second;
                        t2.h0_2 scope = (t2.h0_2) value;
                        return new EffectDisposer(6, host, child);
                    }
                case 14:
                    {
                        yd.a_2 action = (yd.a_2) first;
                        yd.a_2 condition = (yd.a_2) second;
                        d2.g_2 closeable = (d2.g_2) value;
                        // action runs first and unconditionally. Closing happens afterwards, when
                        // condition is null or returns true, so a condition that depends on
                        // action's effects already sees them.
                        action.a();
                        if (condition != null ? ((Boolean) condition.a()).booleanValue() : true) {
                            closeable.close();
                        }
                        return ld.y_2.a;
                    }
                case 15:
                    {
                        le.d_2 dispatcher = (le.d_2) first;
                        g7.m0_2 callback = (g7.m0_2) second;
                        Throwable error = (Throwable) value;
                        // Runs the same for any error value, null included; the only effect is
                        // removing callback from dispatcher.W.
                        dispatcher.W.removeCallbacks(callback);
                        return ld.y_2.a;
                    }
                case 16:
                    {
                        m3.g_2 shape = (m3.g_2) first;
                        m3.m_2 pen = (m3.m_2) second;
                        d4.m0_2 scope = (d4.m0_2) value;
                        // scope.a() is called before drawing shape with pen. Case 17 differs only
                        // in drawing shape.b instead of the shape itself.
                        scope.a();
                        o3.e_2.d0(scope, shape, pen, 0.0F, null, 60);
                        return ld.y_2.a;
                    }
                case 17:
                    {
                        m3.b0_2 shape = (m3.b0_2) first;
                        m3.m_2 pen = (m3.m_2) second;
                        d4.m0_2 scope = (d4.m0_2) value;
                        scope.a();
                        o3.e_2.d0(scope, shape.b, pen, 0.0F, null, 60);
                        return ld.y_2.a;
                    }
                case 18:
                    {
                        r1.k_2 listener = (r1.k_2) second;
                        r1.j_2 item = (r1.j_2) first;
                        Throwable error = (Throwable) value;
                        // The error argument is not read; listener.b receives item whatever error
                        // holds.
                        listener.b(item);
                        return ld.y_2.a;
                    }
                case 19:
                    {
                        p1.a_2 holder = (p1.a_2) first;
                        p1.g_2 listener = (p1.g_2) second;
                        Throwable error = (Throwable) value;
                        // As in case 18, the error is not read; holder.a.k always receives the
                        // listener.
                        holder.a.k(listener);
                        return ld.y_2.a;
                    }
                case 20:
                    {
                        r2.l_2 owner = (r2.l_2) first;
                        p1.j0_2 scroll = (p1.j0_2) second;
                        // velocity is a long holding two floats, one in each 32-bit half, produced
                        // by l3.b_2.f from value.a and 1.0F.
                        long velocity = l3.b_2.f(((p1.n_2) value).a, 1.0F);
                        p1.w0_2 orientation = scroll.u0;
                        p1.g0_2 defaultSpec = p1.h0_2.a;
                        // Vertical orientation takes the low 32 bits and any other orientation
                        // takes the high 32 bits, reinterpreted as a float. Example: a long built
                        // as (bits of 3.0f << 32) | bits of 7.0f gives 7.0 when vertical and 3.0
                        // otherwise.
                        float delta = Float.intBitsToFloat((int) (orientation == p1.w0_2.Vertical ? velocity & 0xffffffffL
                                : velocity >> 32));
                        r2.m_2 state = owner.a;
                        // delta goes through state.e, and r2.k_2.a combines that result with
                        // state.m.
                        r2.k_2.a(state.m, state.e(delta));
                        return ld.y_2.a;
                    }
                case 21:
                    {
                        p1.q1 scrollScope = (p1.q1) first;
                        p1.s1_2 state = (p1.s1_2) second;
                        long velocity = ((p1.n_2) value).a;
                        // Horizontal orientation passes l3.b_2.a(velocity, 0.0F, 1), and any other
                        // passes the same call with 2. The leading 1 given to scrollScope.a is the
                        // same either way.
                        scrollScope.a(1, state.d == p1.w0_2.Horizontal ? l3.b_2.a(velocity, 0.0F, 1) : l3.b_2.a(velocity, 0.0F, 2));
                        return ld.y_2.a;
                    }
                case 22:
                    {
                        p1.f2_2 owner = (p1.f2_2) first;
                        yd.c_2 callback = (yd.c_2) second;
                        ((Long) value).longValue();
                        // The accumulated amount is read and reset to zero before callback runs,
                        // so each amount is delivered once. Anything the callback adds to owner.e
                        // is kept for the next call. value is unboxed only for its type, and a
                        // null throws NullPointerException.
                        float pending = owner.e;
                        owner.e = 0.0F;
                        callback.b(pending);
                        return ld.y_2.a;
                    }
                case 23:
                    {
                        q2.u1_2 owner = (q2.u1_2) first;
                        l1.c_2 slider = (l1.c_2) second;
                        m3.h0_2 layer = (m3.h0_2) value;
                        float start = owner.d.i.h();
                        // length is the float stored in the low 32 bits of layer.i0.
                        float length = Float.intBitsToFloat((int) (layer.i0 & 0xffffffffL));
                        // Skipping NaN inputs and a zero length keeps the division below from
                        // producing NaN or infinity. Example: start 20 and length 80 give 100 / 80
                        // = 1.25 as the second argument to m3.g0_2.i.
                        if (!Float.isNaN(start) && !Float.isNaN(length) && length != 0.0F) {
                            float floatValue = ((Number) slider.d()).floatValue();
                            // layer.k and layer.l both take values derived from the same slider
                            // reading, so the two stay consistent within one call.
                            layer.k(q2.l0_2.d(layer, floatValue));
                            layer.l(q2.l0_2.e(layer, floatValue));
                            layer.s(m3.g0_2.i(0.5F, (start + length) / length));
                        }
                        return ld.y_2.a;
                    }
                case 24:
                    {
                        String text = (String) first;
                        yd.a_2 action = (yd.a_2) second;
                        l4.k_2 canvas = (l4.k_2) value;
                        fe.d_2[] fonts = l4.u_2.a;
                        l4.v_2 cursor = l4.s_2.s;
                        fe.d_2 font = l4.u_2.a[10];
                        // cursor.a is applied to canvas with 1.0F before the text is written. The
                        // action is then registered under l4.j_2.b, wrapped in a
                        // SwitchableInvokeAction of kind 3.
                        cursor.a(canvas, 1.0F);
                        l4.u_2.b(canvas, text);
                        SwitchableInvokeAction invoke = new SwitchableInvokeAction(action, 3);
                        canvas.g(l4.j_2.b, new l4.a_2(null, invoke));
                        return ld.y_2.a;
                    }
                case 25:
                    {
                        ke.w_2 coroutineScope = (ke.w_2) first;
                        q2.r2_2 owner = (q2.r2_2) second;
                        k3.s_2 scope = (k3.s_2) value;
                        // Launches p1.z1_2 of kind 4 with scope and owner in coroutineScope, and
                        // returns at once without waiting for it.
                        ke.z_2.t(coroutineScope, null, null, new p1.z1_2(scope, owner, null, 4), 3);
                        return ld.y_2.a;
                    }
                case 26:
                    {
                        t2.o2 scale = (t2.o2) second;
                        t2.x0_2 target = (t2.x0_2) first;
                        l3.e_2 size = (l3.e_2) value;
                        // Width comes from the high 32 bits of size.a and height from the low 32
                        // bits, each multiplied by the scale. Example: 100 by 50 at scale 0.5
                        // gives 50 by 25.
                        float floatValue = ((Number) scale.getValue()).floatValue();
                        float width = Float.intBitsToFloat((int) (size.a >> 32)) * floatValue;
                        float height = Float.intBitsToFloat((int) (size.a & 0xffffffffL)) * floatValue;
                        // target is written only when a dimension differs, so an unchanged size
                        // causes no state write. Because NaN never equals itself, a NaN dimension
                        // causes a write on every call.
                        if (Float.intBitsToFloat((int) (((l3.e_2) target.getValue()).a >> 32)) != width
                                || Float.intBitsToFloat((int) (((l3.e_2) target.getValue()).a & 0xffffffffL)) != height) {
                            long high = Float.floatToRawIntBits(width);
                            // Repacks the pair: width's raw bits move into the high half, and
                            // height's bits fill the low half. Height is masked to 32 bits so sign
                            // extension cannot spill into the high half.
                            long packed = Float.floatToRawIntBits(height) & 0xffffffffL | high << 32;
                            target.setValue(new l3.e_2(packed));
                        }
                        return ld.y_2.a;
                    }
                case 27:
                    {
                        m3.k0_2 layout = (m3.k0_2) first;
                        q2.d2_2 state = (q2.d2_2) second;
                        j3.c_2 scope = (j3.c_2) value;
                        // spec is computed once per call of this case from layout, using
                        // scope.U.d(), the layout direction and scope.
                        m3.g0_2 spec = layout.a(scope.U.d(), scope.U.getLayoutDirection(), scope);
                        // The nested MultiLambda of kind 28 captures the fixed spec and state, so
                        // later draws reuse this spec.
                        MultiLambda body = new MultiLambda(28, spec, state);
                        return scope.a(new d4.a_2(12, body));
                    }
                case 28:
                    {
                        m3.g0_2 spec = (m3.g0_2) first;
                        q2.d2_2 state = (q2.d2_2) second;
                        // state.a() is read on each draw, while spec stays the one fixed when case
                        // 27 ran.
                        m3.g0_2.m((o3.e_2) value, spec, state.a());
                        return ld.y_2.a;
                    }
                default:
                    {
                        // Picks the closest matching font for the request, falling back to a system typeface.
                        s4.j_2 owner = (s4.j_2) first;
                        s4.a0_2 request = (s4.a0_2) second;
                        yd.c_2 callback = (yd.c_2) value;
                        s4.n_2 source = owner.d;
                        c6.n_2 repository = owner.a;
                        n1.a1_2 task = owner.f;
                        source.getClass();
                        // Only an s4.l_2 key goes through list matching. Any other key, null
                        // included, leaves result null and falls through to the system typeface
                        // code further down.
                        s4.i key = request.a;
                        Object result;
                        if (!(key instanceof s4.l_2)) {
                            result = null;
                        } else {
                            List items = ((s4.l_2) key).W;
                            s4.s_2 target = request.b;
                            int index = request.c;
                            int count = items.size();
                            // The first pass keeps entries whose b equals target under zd.j_2.a
                            // and whose c equals index exactly.
                            ArrayList matches = new ArrayList<>(count);
                            Collection all = (Collection) items;
                            int allCount = all.size();
                            for (int i = 0; i < allCount; i++) {
                                Object item;
                                Object element = item = items.get(i);
                                s4.x_2 entry = (s4.x_2) item;
                                if (zd.j_2.a(entry.b, target) && entry.c == index) {
                                    matches.add(element);
                                }
                            }
                            // With no exact match, the search narrows to entries with the same c,
                            // or all entries if none share it, then picks by the level U.
                            if (matches.isEmpty()) {
                                int count2 = items.size();
                                ArrayList indexed = new ArrayList<>(count2);
                                int allCount2 = all.size();
                                for (int i = 0; i < allCount2; i++) {
                                    Object item;
                                    Object element = item = items.get(i);
                                    if (((s4.x_2) item).c == index) {
                                        indexed.add(element);
                                    }
                                }
                                List candidates = (List) (!indexed.isEmpty() ? indexed : items);
                                // rank is the result of target.a against s4.s_2.V, and pivot is
                                // target's own U. Three branches follow: rank below zero, target.a
                                // against W above zero, and the remaining middle range.
                                int rank = target.a(s4.s_2.V);
                                int pivot = target.U;
                                if (rank < 0) {
                                    Collection candidateItems = (Collection) candidates;
                                    int candidateCount = candidateItems.size();
                                    s4.s_2 lowest = null;
                                    s4.s_2 closest = null;
                                    // Reading f's sign as an order of levels, this branch takes a
                                    // level equal to pivot at once. Otherwise it takes the highest
                                    // level below pivot, and only when none lies below does it
                                    // take the lowest above. If f compares numbers, pivot 300 with
                                    // levels 100, 200 and 500 selects 200.
                                    for (int j = 0; j < candidateCount; j++) {
                                        s4.s_2 candidate = ((s4.x_2) candidates.get(j)).b;
                                        int level = candidate.U;
                                        if (zd.j_2.f(level, pivot) < 0) {
                                            if (lowest == null || zd.j_2.f(level, lowest.U) > 0) {
                                                lowest = candidate;
                                            }
                                        } else {
                                            if (zd.j_2.f(level, pivot) <= 0) {
                                                lowest = candidate;
                                                closest = lowest;
                                                break;
                                            }
                                            if (closest == null || zd.j_2.f(level, closest.U) < 0) {
                                                closest = candidate;
                                            }
                                        }
                                    }
                                    if (lowest == null) {
                                        lowest = closest;
                                    }
                                    // Every candidate whose b equals the chosen level object is
                                    // kept, so several entries sharing that level all survive into
                                    // matches.
                                    int candidateSize = candidates.size();
                                    matches = new ArrayList<>(candidateSize);
                                    int candidateCount2 = candidateItems.size();
                                    for (int j = 0; j < candidateCount2; j++) {
                                        Object item;
                                        Object element = item = candidates.get(j);
                                        if (zd.j_2.a(((s4.x_2) item).b, lowest)) {
                                            matches.add(element);
                                        }
                                    }
                                } else {
                                    s4.s_2 last = s4.s_2.W;
                                    if (target.a(last) > 0) {
                                        Collection candidateItems = (Collection) candidates;
                                        int candidateCount = candidateItems.size();
                                        s4.s_2 closest = null;
                                        s4.s_2 fallback = null;
                                        // Here the preference is reversed: an equal level ends the
                                        // loop, otherwise the lowest level above pivot wins, and
                                        // the highest below is used only when nothing lies above.
                                        // If f compares numbers, pivot 600 with levels 400, 700
                                        // and 900 selects 700.
                                        for (int j = 0; j < candidateCount; j++) {
                                            s4.s_2 candidate = ((s4.x_2) candidates.get(j)).b;
                                            int level = candidate.U;
                                            if (zd.j_2.f(level, pivot) < 0) {
                                                if (closest == null || zd.j_2.f(level, closest.U) > 0) {
                                                    closest = candidate;
                                                }
                                            } else {
                                                if (zd.j_2.f(level, pivot) <= 0) {
                                                    closest = candidate;
                                                    fallback = closest;
                                                    break;
                                                }
                                                if (fallback == null || zd.j_2.f(level, fallback.U) < 0) {
                                                    fallback = candidate;
                                                }
                                            }
                                        }
                                        if (fallback != null) {
                                            closest = fallback;
                                        }
                                        int candidateSize = candidates.size();
                                        matches = new ArrayList<>(candidateSize);
                                        int candidateCount2 = candidateItems.size();
                                        for (int j = 0; j < candidateCount2; j++) {
                                            Object item;
                                            Object element = item = candidates.get(j);
                                            if (zd.j_2.a(((s4.x_2) item).b, closest)) {
                                                matches.add(element);
                                            }
                                        }
                                    } else {
                                        Collection candidateItems = (Collection) candidates;
                                        int candidateCount = candidateItems.size();
                                        s4.s_2 closest = null;
                                        s4.s_2 fallback = null;
                                        // In the middle range, only candidates whose U is not
                                        // above W's U are considered, with the same above-first
                                        // preference as the branch before.
                                        for (int j = 0; j < candidateCount; j++) {
                                            s4.s_2 candidate = ((s4.x_2) candidates.get(j)).b;
                                            if (zd.j_2.f(candidate.U, last.U) <= 0) {
                                                int level = candidate.U;
                                                if (zd.j_2.f(level, pivot) < 0) {
                                                    if (closest == null || zd.j_2.f(level, closest.U) > 0) {
                                                        closest = candidate;
                                                    }
                                                } else {
                                                    if (zd.j_2.f(level, pivot) <= 0) {
                                                        closest = candidate;
                                                        fallback = closest;
                                                        break;
                                                    }
                                                    if (fallback == null || zd.j_2.f(level, fallback.U) < 0) {
                                                        fallback = candidate;
                                                    }
                                                }
                                            }
                                        }
                                        if (fallback != null) {
                                            closest = fallback;
                                        }
                                        int candidateSize = candidates.size();
                                        matches = new ArrayList<>(candidateSize);
                                        int candidateCount2 = candidateItems.size();
                                        for (int j = 0; j < candidateCount2; j++) {
                                            Object item;
                                            Object element = item = candidates.get(j);
                                            if (zd.j_2.a(((s4.x_2) item).b, closest)) {
                                                matches.add(element);
                                            }
                                        }
                                        // If that pass left nothing, a second pass considers only
                                        // candidates at or above W's U. It again prefers an equal
                                        // level, then the nearest above, then the nearest below.
                                        if (matches.isEmpty()) {
                                            s4.s_2 ceiling = s4.s_2.W;
                                            int candidateCount3 = candidateItems.size();
                                            s4.s_2 chosen = null;
                                            s4.s_2 fallback2 = null;
                                            for (int j = 0; j < candidateCount3; j++) {
                                                s4.s_2 candidate = ((s4.x_2) candidates.get(j)).b;
                                                if (ceiling == null || zd.j_2.f(candidate.U, ceiling.U) >= 0) {
                                                    int level = candidate.U;
                                                    if (zd.j_2.f(level, pivot) < 0) {
                                                        if (chosen == null || zd.j_2.f(level, chosen.U) > 0) {
                                                            chosen = candidate;
                                                        }
                                                    } else {
                                                        if (zd.j_2.f(level, pivot) <= 0) {
                                                            chosen = candidate;
                                                            fallback2 = chosen;
                                                            break;
                                                        }
                                                        if (fallback2 == null || zd.j_2.f(level, fallback2.U) < 0) {
                                                            fallback2 = candidate;
                                                        }
                                                    }
                                                }
                                            }
                                            if (fallback2 != null) {
                                                chosen = fallback2;
                                            }
                                            int candidateSize2 = candidates.size();
                                            matches = new ArrayList<>(candidateSize2);
                                            int candidateCount4 = candidateItems.size();
                                            for (int j = 0; j < candidateCount4; j++) {
                                                Object item;
                                                Object element = item = candidates.get(j);
                                                if (zd.j_2.a(((s4.x_2) item).b, chosen)) {
                                                    matches.add(element);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            o3.b_2 holder = source.a;
                            ld.h_2 pair;
                            // Only the first match is loaded; any other entries in matches are not
                            // tried.
                            if (matches.size() > 0) {
                                s4.x_2 match = (s4.x_2) matches.get(0);
                                match.getClass();
                                sc.a_2 lock = (sc.a_2) holder.X;
                                Object found;
                                l5: {
                                    // The cache check runs under holder.X's lock, consulting
                                    // holder.V through f and then holder.W through g. A hit uses
                                    // cached.a, which is null for a key recorded after a null
                                    // load, and skips loading entirely.
                                    synchronized (lock) {
                                        repository.getClass();
                                        s4.e_2 lookupKey = new s4.e_2(match);
                                        s4.d_2 cached = (s4.d_2) ((i1.s_2) holder.V).f(lookupKey);
                                        if (cached == null) {
                                            cached = (s4.d_2) ((i1.k0_2) holder.W).g(lookupKey);
                                        }
                                        if (cached != null) {
                                            found = cached.a;
                                            break l5;
                                        }
                                    }
                                    // Loading runs outside the lock. An Exception from
                                    // repository.e is replaced by task.b(request), while an Error
                                    // still propagates.
                                    try {
                                        found = repository.e(match);
                                    } catch (Exception error) {
                                        found = task.b(request);
                                    }
                                    holder.getClass();
                                    repository.getClass();
                                    s4.e_2 lookupKey = new s4.e_2(match);
                                    // The outcome is recorded under the lock again: a null result
                                    // goes into holder.W as an empty s4.d_2, and a non-null one
                                    // goes into holder.V. Either way, the next request for the
                                    // same match hits the cache.
                                    synchronized ((sc.a_2) holder.X) {
                                        if (found == null) {
                                            ((i1.k0_2) holder.W).m(lookupKey, new s4.d_2(null));
                                        } else {
                                            ((i1.s_2) holder.V).j(lookupKey, new s4.d_2(found));
                                        }
                                    }
                                }
                                // A null from the cache or the loader is replaced by
                                // task.b(request). a7_2.a then combines the result with request.d,
                                // the match, and the requested b and c.
                                Object resolved = found == null ? task.b(request) : found;
                                Object rendered = a7_2.a(request.d, resolved, match, request.b, request.c);
                                pair = new ld.h_2(null, rendered);
                            } else {
                                Object fallback = task.b(request);
                                pair = new ld.h_2(null, fallback);
                            }
                            List resultList = (List) pair.U;
                            Object payload = pair.V;
                            if (resultList == null) {
                                // A null list yields a ready s4.d0_2 flagged true. A non-null list
                                // starts job in source.b with UNDISPATCHED and returns an s4.c0_2
                                // wrapping it.
                                result = new s4.d0_2(payload, true);
                            } else {
                                o3.b_2 holder2 = source.a;
                                s4.c_2 job = new s4.c_2(resultList, payload, request, holder2, callback, repository);
                                ke.z_2.t(source.b, null, ke.x_2.UNDISPATCHED, new SuspendTask(job, null, 14), 1);
                                result = new s4.c0_2(job);
                            }
                        }
                        if (result == null) {
                            Object fallbackPayload = owner.e.V;
                            s4.i keyValue = request.a;
                            int index2 = request.c;
                            s4.s_2 target2 = request.b;
                            s4.d0_2 font;
                            l6: {
                                Typeface typeface;
                                // The fallback depends on the key type: null or s4.f_2 calls
                                // rc.b_2.f with a null family, and s4.u_2 asks for "sans-serif".
                                // Any other key type leaves font null, which ends in the
                                // IllegalStateException below.
                                if (keyValue != null && !(keyValue instanceof s4.f_2)) {
                                    if (!(keyValue instanceof s4.u_2)) {
                                        font = null;
                                        break l6;
                                    }
                                    s4.u_2 sansSpec = (s4.u_2) keyValue;
                                    typeface = rc.b_2.f("sans-serif", target2, index2);
                                } else {
                                    typeface = rc.b_2.f(null, target2, index2);
                                }
                                font = new s4.d0_2(typeface, true);
                            }
                            if (font == null) {
                                throw new IllegalStateException("Could not load font");
                            }
                            result = font;
                        }
                        return result;
                    }
            }
        } catch (Throwable failure) {
            // rethrow never returns normally, so the throw keyword only satisfies Java's rule that
            // this path must end. The throwable itself, checked or not, leaves b as is.
            throw rethrow(failure);
        }
    }

    /**
     * flag is not stored. Only kind and the two objects are kept, with second before first in the
     * parameter list.
     */
    public MultiLambda(int kind, Object second, Object first, boolean flag) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Fixes kind to 26, storing state as first and listener as second. owner is not stored.
     */
    public MultiLambda(q2.f2_2 owner, l1.b1_2 listener, t2.x0_2 state) {
        kind = 26;
        second = listener;
        first = state;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is, with no
        // wrapping.
        throw (T) thrown;
    }
}
