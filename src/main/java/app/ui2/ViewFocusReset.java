/*
 * When invoked, plays the confirm haptic on the view and then writes the captured int into the
 * state holder as an Integer. Invoking it again writes the same value again.
 */
package app.ui2;

import android.view.View;

public final class ViewFocusReset implements cf.a_2 {
    public final View view;
    public final int value;
    public final t2.x0_2 state;

    public ViewFocusReset(View view, int value, t2.x0_2 state) {
        this.view = view;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object a() {
        ScreenActionsKt.performConfirmHaptic(this.view);
        this.state.setValue(Integer.valueOf(this.value));
        return pe.y_2.a;
    }
}
