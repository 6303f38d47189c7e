/*
 * Stores the camera preview inputs so that CameraPreviewHost.CameraPreview can be called again
 * with the same modifier, front flag, lowData flag and onReady callback.
 */
package app.ui2;

import core.Unit;
import runtime.ComposeRuntime;
import runtime.Composer;

public final class PanelContent implements functions.BinaryFunction {
    public final uicore.Modifier modifier;
    public final boolean front;
    public final boolean lowData;
    public final cf.e_2 onReady;

    public PanelContent(uicore.Modifier modifier, boolean front, boolean lowData, cf.e_2 onReady, int changed) {
        this.modifier   = modifier;
        this.front      = front;
        this.lowData    = lowData;
        this.onReady    = onReady;
    }

    @Override public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The changed flags passed on are computed from 1 alone.
        int flags = ComposeRuntime.updateChangedFlags(1);
        CameraPreviewHost.CameraPreview(modifier, front, lowData, onReady, composer, flags);
        return Unit.INSTANCE;
    }
}
