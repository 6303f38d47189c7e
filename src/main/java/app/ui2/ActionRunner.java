/*
 * Adapts a zero-argument Kotlin function to the Action interface: invoke calls the wrapped
 * function once and returns a result chosen by kind, Unit for kinds 0 to 2 and Boolean.TRUE for
 * kind 3 or any other value.
 */
package app.ui2;

import core.Unit;
import functions.Action;

public final class ActionRunner implements Action {
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;

    public ActionRunner(kotlin.jvm.functions.Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.jvm.functions.Function0 action = this.action;
        // Every branch runs the action exactly once, and kind only changes the returned value, so
        // a caller that needs a Boolean must build this with kind 3 or above, or with a negative
        // kind.
        switch (kind) {
            case 0:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    action.invoke();
                    return Boolean.TRUE;
                }
            default:
                {
                    action.invoke();
                    return Boolean.TRUE;
                }
        }
    }
}
