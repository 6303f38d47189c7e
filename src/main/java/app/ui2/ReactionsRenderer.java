/*
 * Composable lambda that calls RecordingComponents.reactionRow again with the captured reactions
 * and time. The incoming flags argument is not read; updateChangedFlags(1) supplies the changed
 * mask instead.
 */
package app.ui2;

import java.util.List;

import runtime.ComposeRuntime;
import runtime.Composer;

public final class ReactionsRenderer implements functions.BinaryFunction {
    public final List reactions;
    public final long timeMillis;

    public ReactionsRenderer(List reactions, long timeMillis, int flags) {
        this.reactions = reactions;
        this.timeMillis = timeMillis;
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ComposeRuntime.updateChangedFlags(1);
        RecordingComponents.reactionRow(this.reactions, this.timeMillis, (t2.r_2) composer, changedFlags);
        return core.Unit.INSTANCE;
    }
}
