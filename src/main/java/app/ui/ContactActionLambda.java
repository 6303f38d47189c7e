/*
 * Adapts a no-argument action into a one-argument callback that ignores its argument. Variants 0,
 * 1, 2, 4 and 5 run the action and return the unit value. Variant 3 returns the action's own
 * result unchanged.
 */
package app.ui;

import functions.ComposeFunction0;
import functions.ComposeFunction1;
import lang.UnitValue;

/** Single-argument callback that ignores its argument and runs {@link #action}. */
public final class ContactActionLambda implements ComposeFunction1 {
    public final int variant;
    public final ComposeFunction0 action;

    public ContactActionLambda(ComposeFunction0 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (variant) {
            case 0:
                {
                    action.invoke();
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    action.invoke();
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    action.invoke();
                    return UnitValue.INSTANCE;
                }
            case 3:
                {
                    return action.invoke();
                }
            case 4:
                {
                    action.invoke();
                    return UnitValue.INSTANCE;
                }
            case 5:
                {
                    action.invoke();
                    return UnitValue.INSTANCE;
                }
            // Any other variant returns the float value of the action's result. That result must
            // be a Number, or the cast throws ClassCastException; for example, a result of 2
            // becomes 2.0f, boxed as a Float.
            default:
                {
                    return ((Number) action.invoke()).floatValue();
                }
        }
    }
}
