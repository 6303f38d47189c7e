/*
 * Replays one ChatUi.fileAttachment call from the two stored LineEnd values, the weight and the
 * modifier, using the composer supplied to f.
 */
package app.ui;

public final class PairRecomposer implements yd.e_2 {
    public final LineEnd first;
    public final LineEnd second;
    public final float weight;
    public final f3.p_2 modifier;
    public final int flags;
    public final int changed;

    public PairRecomposer(LineEnd first, LineEnd second, float weight, f3.p_2 modifier, int flags, int changed) {
        this.first = first;
        this.second = second;
        this.weight = weight;
        this.modifier = modifier;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        t2.r_2 composer = (t2.r_2) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 of flags is forced on before t2.b_2.x; changed is forwarded untouched.
        int updateChangedFlags = t2.b_2.x(this.flags | 1);
        ChatUi.fileAttachment(this.first, this.second, this.weight, this.modifier, composer, updateChangedFlags, this.changed);
        return ld.y_2.a;
    }
}
