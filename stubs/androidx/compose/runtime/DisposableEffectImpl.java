// Stand-in for androidx.compose.runtime.DisposableEffectImpl: runs the effect when remembered, disposes its result when forgotten.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("rawtypes")
public final class DisposableEffectImpl implements RememberObserver {
    private final Function1 effect;
    private t2.g0_2 result;

    public DisposableEffectImpl(Function1 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        result = (t2.g0_2) effect.invoke(new t2.h0_2());
    }

    @Override
    public void onForgotten() {
        if (result != null) result.a();
        result = null;
    }
}
