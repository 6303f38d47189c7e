/*
 * Stores the arguments of one ScreenActionsKt.renderFilePair call, which are two LineEnd values, a
 * weight and a modifier. h replays that call with its composer, passing flags with the lowest bit
 * set through t2.b_2.x and changedBits as given. The integer second argument is ignored.
 */
package app.ui2;

public final class ContentLambda implements cf.e_2 {
    public final LineEnd leading;
    public final LineEnd trailing;
    public final float weight;
    public final f3.p_2 modifier;
    public final int flags;
    public final int changedBits;

    public ContentLambda(LineEnd leading, LineEnd trailing, float weight, f3.p_2 modifier, int flags, int changedBits) {
        this.leading = leading;
        this.trailing = trailing;
        this.weight = weight;
        this.modifier = modifier;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        t2.r_2 composer = (t2.r_2) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = t2.b_2.x(this.flags | 1);
        ScreenActionsKt.renderFilePair(this.leading, this.trailing, this.weight, this.modifier, composer, updateChangedFlags, this.changedBits);
        return pe.y_2.a;
    }
}
