/*
 * Composable lambda that passes the stored visible flag, colors and endIndex to StatusBar.render,
 * with a mask derived from startIndex.
 */
package app.ui;

public final class StatusBarContent implements yd.e_2 {
    public final boolean visible;
    public final b3.f_2 colors;
    public final int startIndex;
    public final int endIndex;

    public StatusBarContent(boolean visible, b3.f_2 colors, int startIndex, int endIndex) {
        this.visible = visible;
        this.colors = colors;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        t2.r_2 composerLocal = (t2.r_2) composer;
        ((Integer) changed).getClass();
        // OR-ing with 1 forces the low bit on before t2.b_2.x. Example: startIndex 6 becomes 7.
        // The changed argument is only cast on the line above and is not used.
        int mask = t2.b_2.x(this.startIndex | 1);
        boolean visibleFlag = this.visible;
        b3.f_2 colorState = this.colors;
        StatusBar.render(visibleFlag, colorState, composerLocal, mask, this.endIndex);
        return ld.y_2.a;
    }
}
