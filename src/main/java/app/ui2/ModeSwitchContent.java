/*
 * Draws one of two contents with the stored modifier when h runs with a composer: mode 0 calls
 * ScreenActionsKt.drawNoiseBackground, and any other mode calls t1.l_2.a.
 */
package app.ui2;

public final class ModeSwitchContent implements cf.e_2 {
    public final int mode;
    public final f3.p_2 modifier;

    public ModeSwitchContent(f3.p_2 modifier, int changed, int mode) {
        this.mode = mode;
        this.modifier = modifier;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        int i2 = mode;
        f3.p_2 modifier = this.modifier;
        t2.r_2 composerImpl = (t2.r_2) p1;
        switch (i2) {
            case 0:
                int i3 = t2.b_2.x(7);
                ScreenActionsKt.drawNoiseBackground(modifier, composerImpl, i3);
                break;
            // Any mode other than 0, not only 1, lands here and passes t2.b_2.x(1) instead of
            // t2.b_2.x(7).
            default:
                int i4 = t2.b_2.x(1);
                t1.l_2.a(modifier, composerImpl, i4);
                break;
        }
        return pe.y_2.a;
    }
}
