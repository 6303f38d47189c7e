package lambdas;

import app.ui2.ScreenActionsKt;
import java.util.List;

/**
 * Restart lambda chosen by kind. Kind 5 is SegmentedSelector(options, selected, onSelect).
 */
public final class RecomposeLambda implements cf.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public RecomposeLambda(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object ignored) {
        switch (this.kind) {
            case 5:
                ScreenActionsKt.SegmentedSelector((List) this.first, (Integer) this.second, (cf.c_2) this.third, (t2.r_2) composer,
                        t2.b_2.x(this.changed | 1));
                return pe.y_2.a;
            default:
                throw new IllegalStateException("RecomposeLambda kind " + this.kind);
        }
    }
}
