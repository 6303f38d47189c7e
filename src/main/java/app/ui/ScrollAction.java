/*
 * Places one captured placeable inside the given placement scope according to kind, always
 * returning Unit. Kinds 0, 3, 5 and 6 call b4.w0_2.l at offset 0, 0, while kinds 1, 2 and every
 * other value call b4.w0_2.g at 0, 0. Kind 4 positions the placeable itself and mirrors it
 * horizontally in non-left-to-right layouts.
 */
package app.ui;

/* Placement lambda bodies, picked by kind. */
public final class ScrollAction implements cf.c_2 {
    public final int kind;
    public final b4.x0_2 placeable;

    public ScrollAction(b4.x0_2 placeable, int kind) {
        this.kind = kind;
        this.placeable = placeable;
    }

    @Override
    public final Object b(Object scopeArg) {
        int kind = this.kind;
        b4.w0_2 scope = (b4.w0_2) scopeArg;
        switch (kind) {
            case 0:
                b4.w0_2.l(scope, placeable, 0, 0);
                break;
            case 1:
                b4.w0_2.g(scope, placeable, 0, 0);
                break;
            case 2:
                b4.w0_2.g(scope, placeable, 0, 0);
                break;
            case 3:
                b4.w0_2.l(scope, placeable, 0, 0);
                break;
            case 4:
                {
                    a5.m_2 direction = scope.e();
                    a5.m_2 ltr = a5.m_2.Ltr;
                    b4.x0_2 target = placeable;
                    // Mirror the position when the layout is not left-to-right.
                    if (direction != ltr && scope.f() != 0) {
                        int x = scope.f() - target.V;
                        int y = (int) 0L;
                        b4.w0_2.a(scope, target);
                        target.m0(a5.j_2.c(y & 0xffffffffL | (long) (x - y) << 32, target.Z), 0.0F, null);
                    } else {
                        b4.w0_2.a(scope, target);
                        target.m0(a5.j_2.c(0L, target.Z), 0.0F, null);
                    }
                    return pe.y_2.a;
                }
            case 5:
                b4.w0_2.l(scope, placeable, 0, 0);
                break;
            case 6:
                b4.w0_2.l(scope, placeable, 0, 0);
                break;
            default:
                b4.w0_2.g(scope, placeable, 0, 0);
                break;
        }
        return pe.y_2.a;
    }
}
