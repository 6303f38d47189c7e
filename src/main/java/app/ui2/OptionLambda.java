package app.ui2;

/**
 * Calls OptionButton again with the captured arguments, as a restart lambda.
 */
public final class OptionLambda implements cf.e_2 {
    public final String label;
    public final boolean selected;
    public final cf.a_2 onClick;
    public final int changed;
    public final int defaults;

    public OptionLambda(String label, boolean selected, cf.a_2 onClick, int changed, int defaults) {
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object composer, Object ignored) {
        ScreenActionsKt.OptionButton(this.label, this.selected, this.onClick, (t2.r_2) composer, t2.b_2.x(this.changed | 1), this.defaults);
        return pe.y_2.a;
    }
}
