/*
 * Holds the arguments of one ScreenActionsKt.OptionButton call and replays that call each time h
 * runs with a composer.
 */
package app.ui2;

public final class ActionButtonContent implements cf.e_2 {
    public final boolean enabled;
    public final String label;
    public final int changedBits;
    public final int defaultFlags;
    public final cf.a_2 onClick;

    public ActionButtonContent(String label, boolean enabled, cf.a_2 onClick, int changedBits, int defaultFlags) {
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        int i2 = changedBits;
        t2.r_2 composerImpl = (t2.r_2) p1;
        // changedBits is ORed with 1 before t2.b_2.x, so the low bit is always set in the value
        // passed on.
        ScreenActionsKt.OptionButton(label, enabled, onClick, composerImpl, t2.b_2.x(i2 | 1), defaultFlags);
        return pe.y_2.a;
    }
}
