/*
 * Runs an action that captures nothing, chosen by kind. Both known kinds return Unit with no
 * effect, so using one as a default callback is a no-op.
 */
package lambdas;

import functions.Action;

/**
 * Merged no-capture () -> Unit lambdas, chosen by kind. Kind 7 is CameraRecorder's default
 * onFinished, which does nothing.
 */
public final class ActionLambda implements Action {
    public final int kind;

    public ActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 4:
                // PlayerController's default onFinish, which does nothing.
                return kotlin.Unit.INSTANCE;
            case 7:
                return kotlin.Unit.INSTANCE;
            default:
                // An unknown kind is accepted by the constructor and throws only when invoked.
                throw new IllegalStateException("unknown action kind " + this.kind);
        }
    }
}
