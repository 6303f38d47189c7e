/*
 * Runs as a suspend lambda that is restarted with a new syncProgress. h builds a fresh copy
 * through k and starts n, which steps through label. progress and highlight are used as
 * Animatables: progress is the trace from 0 to 1 and highlight is the outline flash. A non-null
 * syncProgress only selects the following branch. The values it follows come from progressState,
 * not from syncProgress itself.
 */
package effects;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.SpringSpec;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The sync sweep of a contact bubble (kind 13), restarted when a sync starts or ends. While a sync
 * runs, the trace follows the reported progress. When it ends, the trace completes and the outline
 * flashes once.
 */
public final class SyncProgressEffect extends ve.i implements cf.e_2 {
    public final Float syncProgress;
    public final l1.c_2 progress;
    public final l1.c_2 highlight;
    public final androidx.compose.runtime.State progressState;
    public final int kind;
    public int label;

    public SyncProgressEffect(Float syncProgress, l1.c_2 progress, l1.c_2 highlight, androidx.compose.runtime.State progressState, Continuation continuation, int kind) {
        super(2, continuation);
        this.syncProgress = syncProgress;
        this.progress = progress;
        this.highlight = highlight;
        this.progressState = progressState;
        this.kind = kind;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((SyncProgressEffect) k(scope, (Continuation) continuation)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object value, Continuation continuation) {
        return new SyncProgressEffect(this.syncProgress, this.progress, this.highlight, this.progressState, continuation, this.kind);
    }

    @Override
    public final Object n(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Animatable progress = (Animatable) this.progress;
        Animatable highlight = (Animatable) this.highlight;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                if (this.syncProgress != null) {
                    // Each reported value moves the trace; this runs until the sync ends and the
                    // effect is restarted.
                    this.label = 1;
                    androidx.compose.runtime.State state = this.progressState;
                    // Each non-null value read from progressState animates the trace, and null
                    // values are skipped. The collector suspends in animateTo, so the next value
                    // is taken only after the current animation ends.
                    kotlin.jvm.functions.Function0 read = () -> state.getValue();
                    kotlinx.coroutines.flow.FlowCollector follow = (value, c) ->
                            value != null ? progress.animateTo(value, new SpringSpec(1.0f, 1500.0f, null), c) : kotlin.Unit.INSTANCE;
                    Object collected = androidx.compose.runtime.SnapshotStateKt.snapshotFlow(read).collect(follow, this);
                    // Collecting a snapshotFlow never finishes by itself, so this branch ends only
                    // when the coroutine is cancelled. A later resume lands in case 1.
                    return collected == suspended ? collected : kotlin.Unit.INSTANCE;
                }
                // A full trace has nothing to finish: with no sync it starts full, so nothing runs.
                if (((Number) progress.d()).floatValue() >= 1.0f) {
                    return kotlin.Unit.INSTANCE;
                }
                this.label = 2;
                if (progress.animateTo(1.0f, new SpringSpec(1.0f, 1500.0f, null), this) == suspended) {
                    return suspended;
                }
                // fall through
            case 2:
                kotlin.ResultKt.throwOnFailure(result);
                this.label = 3;
                if (highlight.animateTo(1.0f, new SpringSpec(1.0f, 1500.0f, null), this) == suspended) {
                    return suspended;
                }
                // fall through
            case 3:
                kotlin.ResultKt.throwOnFailure(result);
                this.label = 4;
                // Returning highlight to 0 ends the flash, so the outline rests unlit until the
                // next sync ends.
                if (highlight.animateTo(0.0f, new SpringSpec(1.0f, 1500.0f, null), this) == suspended) {
                    return suspended;
                }
                return kotlin.Unit.INSTANCE;
            // Cases 1 and 4 are resumptions after the last suspension of a branch, so they only
            // rethrow a failure and end the run.
            case 1:
            case 4:
                kotlin.ResultKt.throwOnFailure(result);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
