/*
 * Replays a RecordingUi.RecordControls call with the stored enabled, active and onClick values.
 */
package app.ui;

import functions.ComposeFunction0;
import functions.ComposeFunction2;
import lang.UnitValue;
import runtime.RuntimeHelpers;
import runtime.UiComposer;

/** Restart block that re-invokes {@link RecordingUi#RecordControls}. */
public final class RecorderLambda implements ComposeFunction2 {
    public final boolean enabled;
    public final boolean active;
    public final ComposeFunction0 onClick;

    /**
     * The changed argument is accepted but not stored.
     */
    public RecorderLambda(boolean enabled, boolean active, ComposeFunction0 onClick, int changed) {
        this.enabled = enabled;
        this.active = active;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        // Flags always come from the fixed value 3073, regardless of what the caller passed at
        // construction or to invoke.
        int flags = RuntimeHelpers.updateFlags(3073);
        RecordingUi.RecordControls(enabled, active, onClick, composer, flags);
        return UnitValue.INSTANCE;
    }
}
