/*
 * Re-invokes AppThemeContent with the stored dark theme flag, content and defaults, passing the
 * stored changed value with its lowest bit set.
 */
package app.ui2;

public final class ContentRedrawer implements cf.e_2 {
    public final boolean darkTheme;
    public final b3.f_2 content;
    public final int changed;
    public final int defaults;

    public ContentRedrawer(boolean darkTheme, b3.f_2 content, int changed, int defaults) {
        this.darkTheme = darkTheme;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object o, Object o1) {
        t2.r_2 composer = (t2.r_2) o;
        // The changed value with bit 1 set goes through t2.b_2.x before being forwarded.
        int updatedChanged = t2.b_2.x(changed | 1);
        AppTheme.AppThemeContent(darkTheme, content, composer, updatedChanged, defaults);
        return pe.y_2.a;
    }
}
