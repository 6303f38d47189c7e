/*
 * A zero-argument callback that derives one value from a single observed state, with the
 * derivation chosen by mode.
 */
package app.ui;

import co.syvara.kindred.data.AppState;

public final class StateSupplier implements yd.a_2 {
    public final int mode;
    public final t2.o2 state;

    public StateSupplier(t2.o2 state, int i) {
        this.mode = i;
        this.state = state;
    }

    @Override
    public final Object a() {
        int i = this.mode;
        boolean result = false;
        t2.o2 state = this.state;
        switch (i) {
            case 0:
                // Mode 0 wraps, through t2.b_2.p, whether the app state currently has no identity.
                return t2.b_2.p(((AppState) state.getValue()).identity == null);
            case 1:
                // Modes 1 and 2 both return a new l3.b_2 holding the same packed offset as the
                // state.
                long offset = ((l3.b_2) state.getValue()).a;
                return new l3.b_2(offset);
            case 2:
                l1.m_2 converter = l2.h0_2.a;
                long offset2 = ((l3.b_2) state.getValue()).a;
                return new l3.b_2(offset2);
            case 3:
                // Mode 3 and the default are true only for values strictly above zero, so 0.0,
                // negative values and NaN all give false.
                if (((Number) state.getValue()).floatValue() > 0.0f) {
                    result = true;
                }
                return Boolean.valueOf(result);
            default:
                if (((Number) state.getValue()).floatValue() > 0.0f) {
                    result = true;
                }
                return Boolean.valueOf(result);
        }
    }
}
