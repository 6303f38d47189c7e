/*
 * Replays one of two composable calls on a stored modifier. Mode 0 calls ChatUi.drawNoiseTexture,
 * and any other mode calls t1.l_2.a.
 */
package app.ui;

public final class ScreenRecomposer implements yd.e_2 {
    public final int mode;
    public final f3.p_2 modifier;

    /**
     * Only modifier and mode are kept; changedFlags is not stored.
     */
    public ScreenRecomposer(f3.p_2 modifier, int changedFlags, int mode) {
        this.mode = mode;
        this.modifier = modifier;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        t2.r_2 composer = (t2.r_2) composerArg;
        ((Number) changedArg).intValue();
        // The two branches pass different fixed arguments to t2.b_2.x: 7 for mode 0 and 1
        // otherwise.
        switch (this.mode) {
            case 0:
                int updateChangedFlags = t2.b_2.x(7);
                ChatUi.drawNoiseTexture(this.modifier, composer, updateChangedFlags);
                return ld.y_2.a;
            default:
                int updateChangedFlags2 = t2.b_2.x(1);
                t1.l_2.a(this.modifier, composer, updateChangedFlags2);
                return ld.y_2.a;
        }
    }
}
