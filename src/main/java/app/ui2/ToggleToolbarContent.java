/*
 * h picks one of two PrintUi buttons by mode: 0 renders SecondaryButton and any other value
 * renders ActionButton. Each gets the visible flag and t2.b_2.x(1), whatever changed value
 * arrives.
 */
package app.ui2;

public final class ToggleToolbarContent implements cf.e_2 {
    public final int mode;
    public final boolean visible;

    public ToggleToolbarContent(int tag, int mode, boolean z) {
        this.mode = mode;
        this.visible = z;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        int mode = this.mode;
        t2.r_2 composer2 = (t2.r_2) composer;
        ((Integer) changed).getClass();
        if (mode != 0) {
            int updatedFlags = t2.b_2.x(1);
            PrintUi.ActionButton(visible, composer2, updatedFlags);
        } else {
            int updatedFlags = t2.b_2.x(1);
            PrintUi.SecondaryButton(visible, composer2, updatedFlags);
        }
        return pe.y_2.a;
    }
}
