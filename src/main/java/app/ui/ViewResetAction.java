/*
 * Click action that plays a haptic click on the view, then stores its fixed integer into the
 * state, so every click writes the same value.
 */
package app.ui;

import android.view.View;

public final class ViewResetAction implements yd.a_2 {
    public final View view;
    public final int value;
    public final t2.x0_2 state;

    public ViewResetAction(View view, int value, t2.x0_2 state) {
        this.view = view;
        this.value = value;
        this.state = state;
    }

    @Override  // yd.a_2
    public final Object a() {
        ChatUi.performHapticClick(this.view);
        this.state.setValue(this.value);
        return ld.y_2.a;
    }
}
