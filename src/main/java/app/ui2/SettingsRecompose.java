/*
 * Re-runs SettingsScreen with the holder and onBack it captured, passing the stored changed with
 * bit 0 set through t2.b_2.x. For example, a stored 4 is passed as 5, and 5 stays 5. Both kinds
 * take exactly the same path.
 */
package app.ui2;

import app.actions.MessageSyncer;

/**
 * Restart lambda of SettingsScreen. Kind 0 is registered on the early return (no identity yet),
 * kind 1 after the full body; both run the screen again with the caller's original flags.
 */
public final class SettingsRecompose implements cf.e_2 {
    public final MessageSyncer holder;
    public final cf.a_2 onBack;
    public final int changed;
    public final int kind;

    public SettingsRecompose(MessageSyncer holder, cf.a_2 onBack, int changed, int kind) {
        this.holder = holder;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object ignored) {
        ScreenActionsKt.SettingsScreen(this.holder, this.onBack, (t2.r_2) composer, t2.b_2.x(this.changed | 1));
        return pe.y_2.a;
    }
}
