/*
 * Returns, inside a composable call, either a drawing wrapper around the given f3.p_2 or the
 * fallback f3.m_2.a. A j2.f_2 built from the boolean local e4.n1_2.w is cached first. Drawing is
 * added only when four checks pass: a second local's flag is true, scrollable.b() holds, o4.m0_2.c
 * accepts layoutState.b, and inputSize is set. Then an effect keyed on layoutState's key and range
 * is registered, and the modifier is wrapped with a cached v1_2 built from all four fields.
 */
package app.ui;

public final class ConditionalDrawFunction implements cf.f_2 {
    public final m3.m0_2 inputSize;
    public final m1_2 scrollable;
    public final t4.u_2 layoutState;
    public final t4.o_2 bounds;

    public ConditionalDrawFunction(m3.m0_2 inputSize, m1_2 scrollable, t4.u_2 layoutState, t4.o_2 bounds) {
        this.inputSize = inputSize;
        this.scrollable = scrollable;
        this.layoutState = layoutState;
        this.bounds = bounds;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        f3.p_2 modifier = (f3.p_2) obj;
        t2.r_2 composer = (t2.r_2) obj2;
        ((Number) obj3).intValue();
        t4.u_2 selection = layoutState;
        long range = selection.b;
        composer.W(-84507373);
        boolean reduceMotion = (Boolean) composer.k(e4.n1_2.w);
        boolean changed = composer.h(reduceMotion);
        Object value = composer.L();
        t2.t0_2 emptyMarker = t2.n_2.a;
        // L returns the slot's stored value. The j2.f_2 is rebuilt and stored with g0 only when
        // the flag changed or the slot still holds the t2.n_2.a marker; otherwise the same object
        // is kept.
        if (changed || value == emptyMarker) {
            value = new j2.f_2(reduceMotion);
            composer.g0(value);
        }
        j2.f_2 reduceMotionState = (j2.f_2) value;
        m3.m0_2 size = inputSize;
        // 16L marks an unset value
        int hasValue = size.a == 16L ? 0 : 1;
        m1_2 scrollState;
        f3.p_2 resultModifier;
        // The checks short-circuit left to right, so scrollState is assigned only once the first
        // flag is true, and the else branch never reads it. When inputSize.a is 16L, hasValue is 0
        // and the fallback is returned.
        if ((Boolean) ((e4.x1_2) (e4.p2_2) composer.k(e4.n1_2.t)).a.getValue() && (scrollState = scrollable).b() && o4.m0_2.c(range) && hasValue != 0) {
            composer.W(-707487962);
            o4.g_2 layerKey = selection.a;
            o4.m0_2 layerSize = new o4.m0_2(range);
            boolean stateChanged = composer.i(reduceMotionState);
            Object effect = composer.L();
            if (stateChanged || effect == emptyMarker) {
                effect = new w1_2(reduceMotionState, null, 0);
                composer.g0(effect);
            }
            t2.b_2.f(layerKey, layerSize, (cf.e_2) effect, composer);
            // Uses | rather than || so i or g runs on every input each time instead of stopping at
            // the first change. A change in any of the five rebuilds the v1_2.
            boolean inputsChanged = composer.i(reduceMotionState) | composer.i(bounds) | composer.g(selection) | composer.i(scrollState) | composer.g(size);
            Object drawBlock = composer.L();
            if (inputsChanged || drawBlock == emptyMarker) {
                v1_2 drawStep = new v1_2(reduceMotionState, bounds, selection, scrollState, size, 0);
                composer.g0(drawStep);
                drawBlock = drawStep;
            }
            resultModifier = androidx.compose.ui.draw.a_2.c(modifier, (cf.c_2) drawBlock);
            composer.q(false);
        } else {
            composer.W(-705473241);
            composer.q(false);
            resultModifier = f3.m_2.a;
        }
        composer.q(false);
        return resultModifier;
    }
}
