/*
 * Captures every argument of a BoundaryUi.BoundaryContent call, plus the caller's change flags, so
 * the call can be replayed later with the same values. invoke ignores its second argument, takes
 * the composer from the first, and calls BoundaryContent again with the stored arguments. All four
 * switch branches are identical, so variant does not change what is called.
 */
package app.ui;

import functions.ComposeFunction0;
import functions.ComposeFunction1;
import functions.ComposeFunction2;
import lang.UnitValue;
import media.Film;
import runtime.RuntimeHelpers;
import runtime.UiComposer;
import sync.InviteSyncWorker;

/** Restart block that re-invokes {@link BoundaryUi#BoundaryContent} with updated change flags. */
public final class BoundaryContentLambda implements ComposeFunction2 {
    public final int variant;
    public final InviteSyncWorker worker;
    public final Film film;
    public final Double primaryValue;
    public final Double secondaryValue;
    public final int count;
    public final double amount;
    public final ComposeFunction0 onAction;
    public final ComposeFunction1 onChange;
    /**
     * The flags of the original call; they are the only input to the flags used on replay.
     */
    public final int changed;

    /**
     * The constructor takes variant as its last parameter, even though it is the first field.
     */
    public BoundaryContentLambda(InviteSyncWorker worker, Film film, Double primaryValue, Double secondaryValue, int count, double amount, ComposeFunction0 onAction, ComposeFunction1 onChange, int changed, int variant) {
        this.variant = variant;
        this.worker = worker;
        this.film = film;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.count = count;
        this.amount = amount;
        this.onAction = onAction;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case casts the first argument to UiComposer; a non-composer argument throws
        // ClassCastException in any branch.
        switch (variant) {
            case 0:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    // Bit 0 is forced on before the value goes through RuntimeHelpers.updateFlags.
                    // For example, a stored changed of 6 becomes 7.
                    int flags = RuntimeHelpers.updateFlags(changed | 1);
                    BoundaryUi.BoundaryContent(worker, film, primaryValue, secondaryValue, count, amount, onAction, onChange, composer, flags);
                    break;
                }
            case 1:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = RuntimeHelpers.updateFlags(changed | 1);
                    BoundaryUi.BoundaryContent(worker, film, primaryValue, secondaryValue, count, amount, onAction, onChange, composer, flags);
                    break;
                }
            case 2:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = RuntimeHelpers.updateFlags(changed | 1);
                    BoundaryUi.BoundaryContent(worker, film, primaryValue, secondaryValue, count, amount, onAction, onChange, composer, flags);
                    break;
                }
            default:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = RuntimeHelpers.updateFlags(changed | 1);
                    BoundaryUi.BoundaryContent(worker, film, primaryValue, secondaryValue, count, amount, onAction, onChange, composer, flags);
                    break;
                }
        }
        // The unit value is returned whichever branch ran.
        return UnitValue.INSTANCE;
    }
}
