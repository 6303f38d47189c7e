/*
 * Keeps the inputs for laying out one text and caches its intrinsics, which updateIntrinsics
 * rebuilds for a given layout direction. Line limits, overflow and placeholders are fixed by the
 * constructor, so only the direction can change between calls.
 */
package app.ui;

import java.util.List;

public final class TextLayoutHolder {
    public e0.l_2 intrinsics;
    public a5.m_2 layoutDirection;
    public final o4.g_2 text;
    public final o4.n0_2 style;
    public final int maxLines;
    public final int minLines;
    public final boolean softWrap;
    public final int overflow;
    public final a5.c_2 density;
    public final s4.h_2 fontResolver;
    public final List placeholders;

    /**
     * The flags parameter is never read. maxLines is unbounded, minLines is 1, overflow is 1, and
     * placeholders is the shared qe.t_2.V list.
     */
    public TextLayoutHolder(o4.g_2 text, o4.n0_2 style, boolean softWrap, a5.c_2 density, s4.h_2 fontResolver, int flags) {
        this.text = text;
        this.style = style;
        this.maxLines = Integer.MAX_VALUE;
        this.minLines = 1;
        this.softWrap = softWrap;
        this.overflow = 1;
        this.density = density;
        this.fontResolver = fontResolver;
        this.placeholders = qe.t_2.V;
    }

    // Rebuilds the intrinsics when missing, stale or laid out for another direction.
    public final void updateIntrinsics(a5.m_2 layoutDirection) {
        e0.l_2 current = this.intrinsics;
        // A rebuild also happens when current.d() is true. The style is re-resolved against the
        // new direction before the intrinsics are rebuilt.
        if (current == null || layoutDirection != this.layoutDirection || current.d()) {
            this.layoutDirection = layoutDirection;
            o4.n0_2 resolvedStyle = o4.d0_2.h(this.style, layoutDirection);
            current = new e0.l_2(this.text, resolvedStyle, this.placeholders, this.density, this.fontResolver);
        }
        this.intrinsics = current;
    }
}
