/*
 * Implements a single callback method, b, that switches on mode to run one of several small
 * handlers. Each handler reads its two captured objects from first and second and casts the
 * argument p to the type that branch expects. Most branches return the shared unit value pe.y_2.a,
 * while the others return a newly built object. Case 2 creates a mode-3 dispatcher around a value
 * it has just computed, so those two modes work as a pair. Case 4 holds most of the logic: it
 * picks a font entry by weight and style, reads and fills a lock-guarded cache, and falls back to
 * a platform typeface.
 */
package app.handlers;

import app.ui.k2_2;
import app.ui.w1_2;

import android.graphics.Typeface;
import android.view.View;

import b4.w0_2;

import c9.h1_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import l1.e1_2;

import app.ui2.d3_2;

import q2.d2_2;
import q2.f2_2;
import q2.r2_2;

import t1.u0_2;

import t2.n2;
import t2.r1_2;
import t2.t1_2;
import t2.x0_2;

import xb.u6_2;

/**
 * Function object for 14 lambdas; {@code mode} selects the behavior and
 * {@code first} and {@code second} hold the captured values.
 */
public final class LambdaDispatcher implements cf.c_2 {
    /**
     * Set once at construction. Values 0 to 12 pick a numbered case, and any other value falls to
     * the default branch.
     */
    public final int mode;
    /**
     * The meaning and type of first and second depend entirely on mode, and they are cast without
     * checks inside each branch.
     */
    public final Object first;
    public final Object second;

    public LambdaDispatcher(int i, Object a, Object b) {
        this.mode = i;
        this.first = a;
        this.second = b;
    }
    /**
     * Fixes mode to 1, the branch that scales an event position by outer's current value and
     * writes the result into state.
     */
    public LambdaDispatcher(f2_2 mod, e1_2 outer, x0_2 state) {
        this.mode = 1;
        this.first = outer;
        this.second = state;
    }

    /**
     * Each mode must be paired with captures and an argument of the types its branch casts to. A
     * wrong pairing fails with ClassCastException at the first cast.
     */
    @Override
    public final Object b(Object p) {
        switch (mode) {
        case 0: {
            pf.y_2 x = (pf.y_2) first;
            r2_2 y = (r2_2) second;
            k3.s_2 evt_cast = (k3.s_2) p;
            // Wraps the event and y in a new n1.b_2 with tag 7 and passes it to pf.a0_2.t, with x
            // as the first argument and 3 as the last.
            pf.a0_2.t(x, null, null, new n1.b_2(evt_cast, y, null, 7), 3);
            return pe.y_2.a;
        }
        case 1: {
            n2 st = (n2) first;
            x0_2 ms = (x0_2) second;
            l3.e_2 evt = (l3.e_2) p;
            float scale = ((Number) st.getValue()).floatValue();
            // The event packs two floats into one long: the high 32 bits hold the raw bits of x
            // and the low 32 bits hold those of y.
            long l = evt.a;
            // Both coordinates are multiplied by the current scale. For example, with a scale of
            // 2, an event at (10, 5) becomes (20, 10).
            float px = Float.intBitsToFloat((int) (l >> 32)) * scale;
            float py = Float.intBitsToFloat((int) (l & 0xFFFFFFFFL)) * scale;
            l3.e_2 curO = (l3.e_2) ms.getValue();
            float ox_old = Float.intBitsToFloat((int) (curO.a >> 32));
            float oy_old = Float.intBitsToFloat((int) (curO.a & 0xFFFFFFFFL));
            // ms is written only when a coordinate differs from its stored value, so an unchanged
            // position produces no new value.
            if (ox_old != px || oy_old != py) {
                // Repacks the scaled pair in the same layout. Masking y's bits with 0xFFFFFFFF
                // stops a negative y from sign-extending over the x half.
                long i = (long) Float.floatToRawIntBits(px) << 32
                        | (Float.floatToRawIntBits(py) & 0xFFFFFFFFL);
                ms.setValue(new l3.e_2(i));
            }
            return pe.y_2.a;
        }
        case 2: {
            m3.k0_2 bm = (m3.k0_2) first;
            d2_2 sp = (d2_2) second;
            j3.c_2 dc = (j3.c_2) p;
            // bm.a receives dc.V's d() value, its layout direction and dc itself. The result is
            // captured in a mode-3 dispatcher that is wrapped in an a6.e0_2 with tag 13 and handed
            // to dc.a.
            m3.g0_2 bubble = bm.a(
                dc.V.d(),
                dc.V.getLayoutDirection(), dc);
            LambdaDispatcher lambda = new LambdaDispatcher(3, bubble, sp);
            return dc.a(new a6.e0_2(13, lambda));
        }
        case 3: {
            m3.g0_2 bubble = (m3.g0_2) first;
            d2_2 sp = (d2_2) second;
            o3.e_2 evt = (o3.e_2) p;
            // Passes the event, the bubble captured by case 2, and sp's a() value, which is read
            // again on every call.
            m3.g0_2.m(evt, bubble, sp.a());
            return pe.y_2.a;
        }
        // Resolves a typeface for the selection sel using fr's resolver, loader and fallback. An
        // s4.l_2 family goes through staged matching and a cache, and any other family goes to the
        // system lookup further down.
        case 4: {
        s4.j_2 fr = (s4.j_2) first;
        s4.z_2 sel = (s4.z_2) second;
        cf.c_2 callback = (cf.c_2) p;
        s4.m_2 resolver = fr.d;
        d7.b_2 loader = fr.a;
        d3_2 fallback = fr.f;
        Object typefaceResult;

        s4.i source = sel.a;
        // Families that are not an s4.l_2 skip matching entirely, leaving typefaceResult null for
        // the system path.
        if (!(source instanceof s4.l_2)) {
            typefaceResult = null;
        } else {
            List fontList = ((s4.l_2) source).X;
            s4.r_2 targetWeight = sel.b;
            int targetStyle = sel.c;
            // First: exact match on weight and style
            ArrayList exactMatches = new ArrayList<>(fontList.size());
            int fontCount = fontList.size();
            for (int i = 0; i < fontCount; i++) {
                Object item = fontList.get(i);
                s4.w_2 entry = (s4.w_2) item;
                // An entry is kept only if df.j_2.a accepts its weight against the target and its
                // style equals the requested one exactly.
                if (df.j_2.a(entry.b, targetWeight) && entry.c == targetStyle) {
                    exactMatches.add(item);
                }
            }
            if (exactMatches.isEmpty()) {
                // Second: same style if any, else all fonts, matched by closest weight
                ArrayList sameStyle = new ArrayList<>(fontList.size());
                for (int i = 0; i < fontCount; i++) {
                    Object item = fontList.get(i);
                    if (((s4.w_2) item).c == targetStyle) {
                        sameStyle.add(item);
                    }
                }
                // When no font has the requested style, weights are compared across the whole list
                // instead.
                List candidates = !sameStyle.isEmpty() ? sameStyle : fontList;
                // The sign of comparing the target with s4.r_2.W picks one of three searches
                // below. A negative sign takes the first branch, and otherwise the target is
                // compared with s4.r_2.X.
                int normalOrder = targetWeight.a(s4.r_2.W);
                int targetValue = targetWeight.V;
                int candidateCount = candidates.size();
                if (normalOrder < 0) {
                    // Lighter than normal: prefer the closest lighter weight
                    s4.r_2 below = null;
                    s4.r_2 above = null;
                    for (int i = 0; i < candidateCount; i++) {
                        s4.r_2 weight = ((s4.w_2) candidates.get(i)).b;
                        int value = weight.V;
                        // below keeps the best entry that df.j_2.f places under the target, and
                        // above keeps the best one over it. A zero result means the weight equals
                        // the target, which fills both and ends the loop.
                        if (df.j_2.f(value, targetValue) < 0) {
                            if (below == null || df.j_2.f(value, below.V) > 0) {
                                below = weight;
                            }
                        } else {
                            if (df.j_2.f(value, targetValue) <= 0) {
                                below = weight;
                                above = below;
                                break;
                            }
                            if (above == null || df.j_2.f(value, above.V) < 0) {
                                above = weight;
                            }
                        }
                    }
                    // In this branch the upper candidate is used only when no lower one was found.
                    if (below == null) {
                        below = above;
                    }
                    // Every candidate whose weight matches the chosen one is kept, so several
                    // entries can survive with the same weight.
                    exactMatches = new ArrayList<>(candidates.size());
                    for (int i = 0; i < candidateCount; i++) {
                        Object item = candidates.get(i);
                        if (df.j_2.a(((s4.w_2) item).b, below)) {
                            exactMatches.add(item);
                        }
                    }
                } else {
                    s4.r_2 medium = s4.r_2.X;
                    if (targetWeight.a(medium) > 0) {
                        // Heavier than medium: prefer the closest heavier weight
                        s4.r_2 below = null;
                        s4.r_2 above = null;
                        for (int i = 0; i < candidateCount; i++) {
                            s4.r_2 weight = ((s4.w_2) candidates.get(i)).b;
                            int value = weight.V;
                            if (df.j_2.f(value, targetValue) < 0) {
                                if (below == null || df.j_2.f(value, below.V) > 0) {
                                    below = weight;
                                }
                            } else {
                                if (df.j_2.f(value, targetValue) <= 0) {
                                    below = weight;
                                    above = below;
                                    break;
                                }
                                if (above == null || df.j_2.f(value, above.V) < 0) {
                                    above = weight;
                                }
                            }
                        }
                        // Here the preference is reversed: the upper candidate wins, and the lower
                        // one is used only when nothing was found above.
                        if (above != null) {
                            below = above;
                        }
                        exactMatches = new ArrayList<>(candidates.size());
                        for (int i = 0; i < candidateCount; i++) {
                            Object item = candidates.get(i);
                            if (df.j_2.a(((s4.w_2) item).b, below)) {
                                exactMatches.add(item);
                            }
                        }
                    } else {
                        // Normal to medium: search weights up to medium, then from medium up
                        s4.r_2 below = null;
                        s4.r_2 above = null;
                        for (int i = 0; i < candidateCount; i++) {
                            s4.r_2 weight = ((s4.w_2) candidates.get(i)).b;
                            // This first pass looks only at weights that df.j_2.f does not place
                            // above s4.r_2.X.
                            if (df.j_2.f(weight.V, medium.V) <= 0) {
                                int value = weight.V;
                                if (df.j_2.f(value, targetValue) < 0) {
                                    if (below == null || df.j_2.f(value, below.V) > 0) {
                                        below = weight;
                                    }
                                } else {
                                    if (df.j_2.f(value, targetValue) <= 0) {
                                        below = weight;
                                        above = below;
                                        break;
                                    }
                                    if (above == null || df.j_2.f(value, above.V) < 0) {
                                        above = weight;
                                    }
                                }
                            }
                        }
                        if (above != null) {
                            below = above;
                        }
                        exactMatches = new ArrayList<>(candidates.size());
                        for (int i = 0; i < candidateCount; i++) {
                            Object item = candidates.get(i);
                            if (df.j_2.a(((s4.w_2) item).b, below)) {
                                exactMatches.add(item);
                            }
                        }
                        // If the first pass found nothing, a second pass looks only at weights
                        // from s4.r_2.X upward, again preferring the upper candidate.
                        if (exactMatches.isEmpty()) {
                            s4.r_2 minimum = s4.r_2.X;
                            s4.r_2 lowerH = null;
                            s4.r_2 equalH = null;
                            for (int i = 0; i < candidateCount; i++) {
                                s4.r_2 weight = ((s4.w_2) candidates.get(i)).b;
                                if (minimum == null || df.j_2.f(weight.V, minimum.V) >= 0) {
                                    int value = weight.V;
                                    if (df.j_2.f(value, targetValue) < 0) {
                                        if (lowerH == null || df.j_2.f(value, lowerH.V) > 0) {
                                            lowerH = weight;
                                        }
                                    } else {
                                        if (df.j_2.f(value, targetValue) <= 0) {
                                            lowerH = weight;
                                            equalH = lowerH;
                                            break;
                                        }
                                        if (equalH == null || df.j_2.f(value, equalH.V) < 0) {
                                            equalH = weight;
                                        }
                                    }
                                }
                            }
                            if (equalH != null) {
                                lowerH = equalH;
                            }
                            exactMatches = new ArrayList<>(candidates.size());
                            for (int i = 0; i < candidateCount; i++) {
                                Object item = candidates.get(i);
                                if (df.j_2.a(((s4.w_2) item).b, lowerH)) {
                                    exactMatches.add(item);
                                }
                            }
                        }
                    }
                }
            }
            o3.b_2 cache = resolver.a;
            pe.i loaded;
            // Only the first surviving entry is loaded. With no survivors, the fallback's typeface
            // for sel is used directly.
            if (exactMatches.size() > 0) {
                s4.w_2 bestMatch = (s4.w_2) exactMatches.get(0);
                wb.s_2 lock = (wb.s_2) cache.Y;
                Object typeface;
                lookup: {
                    // Cached result first, then load and remember the outcome
                    synchronized (lock) {
                        s4.e_2 key = new s4.e_2(bestMatch);
                        // Checks cache.W first and then cache.X, under cache.Y's lock. Any
                        // non-null record, even one whose stored value is null, skips loading, so
                        // a failed load is not retried.
                        s4.d_2 cached = (s4.d_2) ((h1_2) cache.W).f(key);
                        if (cached == null) {
                            cached = (s4.d_2) ((i1.j0_2) cache.X).g(key);
                        }
                        if (cached != null) {
                            typeface = cached.a;
                            break lookup;
                        }
                    }
                    // Loading runs after the lock has been released. An exception from the loader
                    // is replaced by the fallback's result for sel.
                    try {
                        typeface = loader.c(bestMatch);
                    } catch (Exception e) {
                        typeface = fallback.b(sel);
                    }
                    s4.e_2 key = new s4.e_2(bestMatch);
                    synchronized ((wb.s_2) cache.Y) {
                        // A null outcome is recorded in cache.X and a real typeface in cache.W, so
                        // the lookup above finds either one on the next call.
                        if (typeface == null) {
                            ((i1.j0_2) cache.X).m(key, new s4.d_2(null));
                        } else {
                            ((h1_2) cache.W).j(key, new s4.d_2(typeface));
                        }
                    }
                }
                // A null typeface, whether from the cache or the loader, is replaced by the
                // fallback before u6_2.a receives it along with sel.d, the entry, and the
                // requested weight and style.
                Object chosen = typeface == null ? fallback.b(sel) : typeface;
                Object synthesized = u6_2.a(sel.d, chosen, bestMatch, sel.b, sel.c);
                loaded = new pe.i(null, synthesized);
            } else {
                Object fallbackTypeface = fallback.b(sel);
                loaded = new pe.i(null, fallbackTypeface);
            }
            List keyParam = (List) loaded.V;
            Object initial = loaded.W;
            // Both assignments above put null in the first slot, so the chosen typeface is wrapped
            // directly in an s4.b0_2 with true.
            if (keyParam == null) {
                typefaceResult = new s4.b0_2(initial, true);
            } else {
                o3.b_2 cacheRef = resolver.a;
                s4.c_2 result = new s4.c_2(keyParam, initial, sel, cacheRef, callback, loader);
                pf.a0_2.t(resolver.b, null, pf.z_2.UNDISPATCHED, new w1_2(result, null, 14), 1);
                typefaceResult = new s4.a0_2(result);
            }
        }
        // Reached only when the family was not an s4.l_2, because every path through that branch
        // assigns a new object.
        if (typefaceResult == null) {
            Object platformLoader = fr.e.V;
            s4.i family = sel.a;
            int style = sel.c;
            s4.r_2 weight = sel.b;
            s4.b0_2 systemResult;
            resolve: {
                Typeface typeface;
                // A null or s4.f_2 family asks wb.s_2.d for the default family, an s4.t_2 family
                // asks for "sans-serif", and any other family type ends in the exception below.
                if (family != null && !(family instanceof s4.f_2)) {
                    if (!(family instanceof s4.t_2)) {
                        systemResult = null;
                        break resolve;
                    }
                    typeface = wb.s_2.d("sans-serif", weight, style);
                } else {
                    typeface = wb.s_2.d(null, weight, style);
                }
                systemResult = new s4.b0_2(typeface, true);
            }
            if (systemResult == null) {
                throw new IllegalStateException("Could not load font");
            }
            typefaceResult = systemResult;
        }
        return typefaceResult;
        }
        case 5: {
			z9.l_2 outerParams = (z9.l_2)this.first;
			s4.z_2 carry2 = (s4.z_2)this.second;
			s4.c0_2 payload = (s4.c0_2)p;
			// Under the lock held in outerParams.W, calls j on the map in outerParams.X to store
			// the payload under carry2 when payload.a() is true, and otherwise calls k with
			// carry2.
			wb.s_2 cacheEntry = (wb.s_2)outerParams.W;
			synchronized (cacheEntry) {
				if (payload.a()) {
					payload = (s4.c0_2)((h1_2)outerParams.X).j(carry2, payload);
				} else {
					payload = (s4.c0_2)((h1_2)outerParams.X).k(carry2);
				}
			}
			return pe.y_2.a;
		}
        case 6: {
            t1.g0_2 edgeParams = (t1.g0_2) first;
            b4.x0_2 edgeShape = (b4.x0_2) second;
            w0_2 edgeSpec = (w0_2) p;
            // l0 picks w0_2.l and otherwise w0_2.g. Both receive the spec, the shape, and j0 and
            // k0, each converted through edgeSpec.S.
            if (edgeParams.l0) {
                w0_2.l(edgeSpec, edgeShape,
                    edgeSpec.S(edgeParams.j0),
                    edgeSpec.S(edgeParams.k0));
            } else {
                w0_2.g(edgeSpec, edgeShape,
                    edgeSpec.S(edgeParams.j0),
                    edgeSpec.S(edgeParams.k0));
            }
            return pe.y_2.a;
        }
        case 7: {
            t1.h0_2 cornerParams = (t1.h0_2) first;
            b4.x0_2 cornerShape = (b4.x0_2) second;
            w0_2 cornerSpec = (w0_2) p;
            // Same steps as case 6, but the choice follows the n0 flag of a t1.h0_2.
            if (cornerParams.n0) {
                w0_2.l(cornerSpec, cornerShape,
                    cornerSpec.S(cornerParams.j0),
                    cornerSpec.S(cornerParams.k0));
            } else {
                w0_2.g(cornerSpec, cornerShape,
                    cornerSpec.S(cornerParams.j0),
                    cornerSpec.S(cornerParams.k0));
            }
            return pe.y_2.a;
        }
        case 8: {
            u0_2 handler = (u0_2) first;
            View view = (View) second;
            t2.h0_2 modifier = (t2.h0_2) p;
            t1.z_2 listener = handler.u;
            // install the listener only for the first attachment
            if (handler.t == 0) {
                final s5.r_2 insets = s5.a0_2.a;
                s5.u_2.h(view, listener);
                // Insets are requested immediately only for a view that is already attached to a
                // window.
                if (view.isAttachedToWindow()) {
                    view.requestApplyInsets();
                }
                view.addOnAttachStateChangeListener(listener);
                s5.a0_2.c(view, listener);
            }
            // The counter rises on every call, including the first. The returned k2_2 in mode 9
            // keeps both the handler and the view.
            handler.t = handler.t + 1;
            return new k2_2(9, handler, view);
        }
        case 9: {
            t2.x_2 pointerCnt = (t2.x_2) first;
            i1.k0_2 cc_observeSpellCheck = (i1.k0_2) second;
            // p always goes to pointerCnt.A, and it goes to the second capture only when that
            // capture is non-null.
            pointerCnt.A(p);
            if (cc_observeSpellCheck != null) {
                cc_observeSpellCheck.a(p);
            }
            return pe.y_2.a;
        }
        case 10: {
			t1_2 sessionState = (t1_2)this.first;
			Throwable lastError = (Throwable)this.second;
			Throwable failureCtx = (Throwable)p;
            // Under sessionState.b's lock, stores the error in d and then calls j on t with
            // ShutDown, so the error is set before the state change is published.
            synchronized (sessionState.b) {
				if (lastError != null) {
					if (failureCtx != null) {
    					// Only when lastError is non-null: a CancellationException in p is
    					// dropped, and any other non-null p is passed to pe.a_2.a together with
    					// lastError.
    					if (failureCtx instanceof CancellationException) failureCtx = null;
						if (failureCtx != null) pe.a_2.a(lastError, failureCtx);
					}
				}
				else { lastError = null; }
				sessionState.d = lastError;
				sf.u0_2 stateContainer = sessionState.t;
				stateContainer.j(null, r1_2.ShutDown);
			}
			return pe.y_2.a;
		}
        case 11: {
            a1.b_2 segCount = (a1.b_2) first;
            v1.m_2 itemOverrideFactory = (v1.m_2) second;
            // The result of segCount.w supplies the first key in a and the items to pair in b.
            p5.g_2 segResult = segCount.w((Integer) p);
            int index = segResult.a;
            List items = segResult.b;
            ArrayList extractResult = new ArrayList<>(items.size());
            int count = items.size();
            int offset = 0;
            // pair each index with the measured span, accumulating the offset
            for (int i = 0; i < count; i++) {
                int length = (int) ((v1.c_2) items.get(i)).a;
                Integer keyInt = index;
                // Each item gets the next key and a value from itemOverrideFactory.a at the
                // running offset. For example, a start of 4 with lengths 3 and 2 yields keys 4 and
                // 5 at offsets 0 and 3.
                long filledRow = itemOverrideFactory.a(offset, length);
                a5.a_2 size = new a5.a_2(filledRow);
                extractResult.add(new pe.i(keyInt, size));
                index++;
                offset += length;
            }
            return extractResult;
        }
        case 12: {
            w1.i0_2 secoType = (w1.i0_2) first;
            Object secoEntry = second;
            t2.h0_2 drawFactory = (t2.h0_2) p;
            // Passes secoEntry to secoType.X.i, then returns a mode-10 k2_2 that holds the same
            // pair.
            secoType.X.i(secoEntry);
            return new k2_2(10, secoType, secoEntry);
        }
        default: {
            c3.g_2 secoLen = (c3.g_2) first;
            c3.e_2 secoReg = (c3.e_2) second;
            Map textContent = (Map) p;
            // Any mode not listed above builds a new w1.i0_2 from both captures, with the map
            // argument placed between them.
            w1.i0_2 fixedEntry = new w1.i0_2(secoLen, textContent, secoReg);
            return fixedEntry;
        }
        }
    }
}
