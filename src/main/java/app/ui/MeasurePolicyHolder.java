/*
 * Shared measure policy: ignores the children list and calls scope.w with the constraints' h and g
 * values, qe.u_2.V and one static la.b_2(13).
 */
package app.ui;

import java.util.List;

public final class MeasurePolicyHolder implements b4.n0_2 {
    public static final MeasurePolicyHolder INSTANCE = new MeasurePolicyHolder();

    public static final la.b_2 placement = new la.b_2(13);

    @Override
    public final b4.o0_2 a(b4.p0_2 scope, List list, long constraints) {
        return scope.w(a5.a_2.h(constraints), a5.a_2.g(constraints), qe.u_2.V, placement);
    }
}
