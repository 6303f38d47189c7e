/*
 * Callback that takes a float value, marks the expanded state true and then starts a settle
 * animation in the given scope. The first call after a collapse sets expandedState and tells the
 * callback; later calls skip that while the state stays true, but each call still starts a new
 * SettleAnimation.
 */
package app.ui2;

import functions.ComposableFunction1;
import runtime.MutableState2;

public final class ExpandOnChange implements ComposableFunction1 {
    public final cf.c_2 callback;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState2 expandedState;
    public final l1.c_2 animatedOffset;
    public final float threshold;
    public final l1.c_2 animatedAlpha;

    public ExpandOnChange(cf.c_2 callback, kotlinx.coroutines.CoroutineScope scope, MutableState2 expandedState, l1.c_2 animatedOffset, float threshold, l1.c_2 animatedAlpha) {
        this.callback = callback;
        this.scope = scope;
        this.expandedState = expandedState;
        this.animatedOffset = animatedOffset;
        this.threshold = threshold;
        this.animatedAlpha = animatedAlpha;
    }

    @Override // functions.ComposableFunction1
    public final Object invoke(Object value) {
        float floatValue = ((Float) value).floatValue();
        // Only the change from collapsed to expanded notifies the callback, so it receives true
        // once per expansion.
        if (!((Boolean) this.expandedState.getValue()).booleanValue()) {
            Boolean trueBoolean = Boolean.TRUE;
            this.expandedState.setValue(trueBoolean);
            this.callback.invoke(trueBoolean);
        }
        // The new value travels with the shared offset and alpha animations and the threshold into
        // the settle step.
        SettleAnimation settle = new SettleAnimation(this.animatedOffset, floatValue, this.threshold, this.animatedAlpha, null);
        pf.a0_2.t(this.scope, null, null, settle, 3);
        return core.Unit.INSTANCE;
    }
}
