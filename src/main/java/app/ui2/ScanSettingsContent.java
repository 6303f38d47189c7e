/*
 * Values are fixed at construction; the incoming changed argument must be an Integer but is
 * discarded, and the toggle receives flags from t2.b_2.x(55) instead.
 */
package app.ui2;

/**
 * Content lambda that passes its title, description, checked state and change callback to
 * ScreenActionsKt.ToggleOption.
 */
public final class ScanSettingsContent implements cf.e_2 {
    public final String title;
    public final String description;
    public final boolean checked;
    public final cf.c_2 onCheckedChange;

    public ScanSettingsContent(String title, String description, boolean checked, cf.c_2 onCheckedChange, int sourceFlag) {
        this.title = title;
        this.description = description;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public final Object h(Object composerObj, Object flags) {
        t2.r_2 composer = (t2.r_2)composerObj;
        ((Integer)flags).getClass();

        int key = t2.b_2.x(55);
        // A flipped setting reaches only onCheckedChange; since checked is final, showing the new
        // state needs a new instance.
        ScreenActionsKt.ToggleOption(title, description, checked, onCheckedChange, composer, key);
        return pe.y_2.a;
    }
}
