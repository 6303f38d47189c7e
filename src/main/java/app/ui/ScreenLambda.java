/*
 * Runs one of three ScreenActionsKt composables again with the three arguments captured at
 * construction, the composer it is handed, and a value built from the stored changed flags. Only
 * kind picks the target. first, second and third are cast to that composable's parameter types in
 * order, so they must be built in that order for the chosen kind.
 */
package app.ui;

import app.actions.MessageSyncer;
import app.ui2.ItemHolder;
import app.ui2.ScreenActionsKt;
import java.util.List;

/**
 * Restart lambda chosen by kind: it runs its composable again with the captured arguments and the
 * caller's original changed flags. Kind 1 is renderStep(holder, onSelect, content), kind 3 is
 * OnboardingDialog(syncer, triggerId, onDone), kind 5 is SegmentedSelector(options, selected, onSelect).
 */
public final class ScreenLambda implements cf.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The flags as first captured; every restart sets bit 1 on them before they are passed on.
     */
    public final int changed;
    public final int kind;

    public ScreenLambda(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The second argument is never read; only the composer goes on to the composable.
     */
    @Override
    public final Object h(Object composer, Object ignored) {
        switch (this.kind) {
            case 1:
                // Bit 1 is forced on for every kind, so stored flags 6 reach t2.b_2.x as 7, and 7
                // stays 7.
                ScreenActionsKt.renderStep((ItemHolder) this.first, (cf.a_2) this.second, (b3.f_2) this.third, (t2.r_2) composer,
                        t2.b_2.x(this.changed | 1));
                return pe.y_2.a;
            case 3:
                ScreenActionsKt.OnboardingDialog((MessageSyncer) this.first, (String) this.second, (cf.a_2) this.third, (t2.r_2) composer,
                        t2.b_2.x(this.changed | 1));
                return pe.y_2.a;
            case 5:
                ScreenActionsKt.SegmentedSelector((List) this.first, (Integer) this.second, (cf.c_2) this.third, (t2.r_2) composer,
                        t2.b_2.x(this.changed | 1));
                return pe.y_2.a;
            default:
                // The constructor accepts any int, so an unknown kind only fails here, when the
                // restart runs.
                throw new IllegalStateException("ScreenLambda kind " + this.kind);
        }
    }
}
