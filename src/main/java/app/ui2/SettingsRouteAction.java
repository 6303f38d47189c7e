package app.ui2;

import android.view.View;

/**
 * Long press on a quick-reaction slot ("Choose another"): a haptic tick, then the slot's index
 * goes into the captured state, which opens the reaction sheet for that slot.
 */
public final class SettingsRouteAction implements cf.a_2 {
    public final View view;
    public final int index;
    public final t2.x0_2 slot;

    public SettingsRouteAction(View view, int index, t2.x0_2 slot) {
        this.view = view;
        this.index = index;
        this.slot = slot;
    }

    @Override
    public final Object a() {
        CallUiHelpers.performHapticTick2(this.view);
        this.slot.setValue(this.index);
        return pe.y_2.a;
    }
}
