/*
 * Forwards the stored reaction list and time to ChatComponents.reactionRow with the composer. The
 * second argument is unboxed and ignored, and t2.b_2.x(1) supplies the last parameter.
 */
package app.ui;

import java.util.List;

public final class ReactionListDraw implements yd.e_2 {
    public final List reactions;
    public final long time;

    public ReactionListDraw(List list, long j, int i) {
        this.reactions = list;
        this.time = j;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        t2.r_2 composer = (t2.r_2) obj;
        ((Number) obj2).intValue();
        int currentKey = t2.b_2.x(1);
        ChatComponents.reactionRow(this.reactions, this.time, composer, currentKey);
        return ld.y_2.a;
    }
}
