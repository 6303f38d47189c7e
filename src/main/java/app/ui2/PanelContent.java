package app.ui2;

import core.Unit;
import runtime.ComposeRuntime;
import runtime.Composer;

/**
 * Re-runs CameraPreview with the captured arguments.
 */
public final class PanelContent implements functions.BinaryFunction {
    public final ui.Modifier modifier;
    public final boolean expanded;
    public final boolean compact;
    public final functions.BinaryFunction content;

    public PanelContent(ui.Modifier modifier, boolean expanded, boolean compact, functions.BinaryFunction content, int changed) {
        this.modifier   = modifier;
        this.expanded   = expanded;
        this.compact    = compact;
        this.content    = content;
    }

    @Override public final Object invoke(Object composerArg, Object changedArg) {
        Composer r = (Composer) composerArg;
        // The constructor's changed argument is not stored. Only bit 0 is passed on, so
        // CameraPreview gets no change bits for its arguments.
        int xx = ComposeRuntime.updateChangedFlags(1);
        CameraPreviewHost.CameraPreview(modifier, expanded, compact, content, r, xx);
        return Unit.INSTANCE;
    }
}
