// Stand-in for an R8-merged Function2 class in package a2 (P name a2.w_2). Kind 2 is the restart block of
// ScreenActionsKt.showNameStep: (composer, ignored) recomposes it with the captured arguments. No other kind is built by a first-commit file.
package a2;

public final class w_2 implements cf.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public w_2(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object ignored) {
        switch (kind) {
            case 2:
                app.ui2.ScreenActionsKt.showNameStep((app.actions.MessageSyncer) first, (cf.a_2) second, (cf.a_2) third,
                        (t2.r_2) composer, t2.b_2.x(changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("a2.w_2 kind " + kind);
        }
    }
}
