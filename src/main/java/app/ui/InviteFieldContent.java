/*
 * Restart lambda that replays the join screen with the holder, code, busy flag, callbacks and
 * flags captured from the last composition.
 */
package app.ui;

public final class InviteFieldContent implements yd.e_2 {
    public final b3.l_2 holder;
    public final String code;
    public final boolean busy;
    public final yd.c_2 onCodeChange;
    public final yd.a_2 onJoin;
    public final int changed;
    public final int defaults;

    public InviteFieldContent(b3.l_2 holder, String code, boolean busy, yd.c_2 onCodeChange, yd.a_2 onJoin, int changed, int defaults) {
        this.holder = holder;
        this.code = code;
        this.busy = busy;
        this.onCodeChange = onCodeChange;
        this.onJoin = onJoin;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override  // yd.e_2
    public final Object f(Object composer, Object changedArg) {
        t2.r_2 composerImpl = (t2.r_2)composer;
        ((Number)changedArg).intValue();
        // The lowest bit is set on the stored flags so the callee's skip check treats the call as
        // forced; defaults pass through unchanged so omitted parameters stay omitted.
        ChatUi.JoinScreen(this.holder, this.code, this.busy, this.onCodeChange, this.onJoin, composerImpl, t2.b_2.x(this.changed | 1), this.defaults);
        return ld.y_2.a;
    }
}
