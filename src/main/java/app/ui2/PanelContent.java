package app.ui2;

import core.Unit;
import runtime.ComposeRuntime;
import runtime.Composer;

/**
 * Re-runs CameraPreview with the captured arguments.
 */
public final class PanelContent implements functions.BinaryFunction {
    public final uicore.Modifier modifier;
    public final boolean expanded;
    public final boolean compact;
    public final cf.e_2 content;

    public PanelContent(uicore.Modifier modifier, boolean expanded, boolean compact, cf.e_2 content, int changed) {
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
