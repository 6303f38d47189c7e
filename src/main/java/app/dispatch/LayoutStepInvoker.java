/*
 * A one-argument function that places its target y0 in the received x0_2 scope and always returns
 * Unit. Types 0, 3, 5 and 6 use x0_2.l at offset 0, 0. Types 1 and 2, and any other type, use
 * x0_2.h at 0, 0. Type 4 first places the target through x0_2.a and then calls l0 with a computed
 * position.
 */
package app.dispatch;

import a5.j_2;
import a5.m_2;
import b4.x0_2;
import b4.y0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutStepInvoker implements Function1 {
    public final int type;
    public final y0 target;

    public LayoutStepInvoker(y0 target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        x0_2 scope = (x0_2) obj;
        switch (i) {
            case 0:
                x0_2.l(scope, this.target, 0, 0);
                break;
            case 1:
                x0_2.h(scope, this.target, 0, 0);
                break;
            case 2:
                x0_2.h(scope, this.target, 0, 0);
                break;
            case 3:
                x0_2.l(scope, this.target, 0, 0);
                break;
            case 4:
                // Takes the shifted branch only when the direction is not Ltr and f() is nonzero.
                // With f() of 300 and U of 120, the target goes at x 180.
                if (scope.e() != m_2.Ltr && scope.f() != 0) {
                    y0 y0Var = this.target;
                    int offset = scope.f() - y0Var.U;
                    x0_2.a(scope, y0Var);
                    // Horizontal offset in the high 32 bits, vertical offset 0.
                    y0Var.l0(j_2.c(((long) offset) << 32, y0Var.Y), 0.0f, null);
                    break;
                } else {
                    y0 y0Var2 = this.target;
                    x0_2.a(scope, y0Var2);
                    // With Ltr or a zero f(), the horizontal offset is 0 and the target keeps its
                    // own Y.
                    y0Var2.l0(j_2.c(0L, y0Var2.Y), 0.0f, null);
                    break;
                }
            case 5:
                x0_2.l(scope, this.target, 0, 0);
                break;
            case 6:
                x0_2.l(scope, this.target, 0, 0);
                break;
            default:
                x0_2.h(scope, this.target, 0, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
