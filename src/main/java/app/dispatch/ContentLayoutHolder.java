/*
 * Keeps the inputs for a u_2 intrinsics object and rebuilds that object lazily in updateLayout. A
 * new one is built when none exists yet, when the direction is a different object from the last
 * one used, or when the current one's c() returns true. Before each rebuild the style is resolved
 * against the direction through d0_2.h. limit, minimum and mode are fixed at Integer.MAX_VALUE, 1
 * and 1.
 */
package app.dispatch;

import a5.c_2;
import a5.m_2;
import app.feed.u_2;
import o4.d0_2;
import o4.g_2;
import o4.m0_2;
import s4.h_2;
import java.util.List;

public final class ContentLayoutHolder {
    public final g_2 source;
    public final m0_2 style;
    public final int limit;
    public final int minimum;
    public final boolean enabled;
    public final int mode;
    public final c_2 metrics;
    public final h_2 resolver;
    public final List items;
    public m_2 direction;
    public u_2 intrinsics;

    public ContentLayoutHolder(g_2 source, m0_2 style, boolean enabled, c_2 metrics, h_2 resolver, int i) {
        this.source = source;
        this.style = style;
        this.limit = Integer.MAX_VALUE;
        this.minimum = 1;
        this.enabled = enabled;
        this.mode = 1;
        this.metrics = metrics;
        this.resolver = resolver;
        this.items = md.s_2.U;
    }

    public final void updateLayout(m_2 direction) {
        u_2 intrinsics = this.intrinsics;
        // The direction is compared by reference, and the cached intrinsics are kept when none of
        // the three conditions hold.
        if (intrinsics == null || direction != this.direction || intrinsics.c()) {
            this.direction = direction;
            m0_2 resolvedStyle = d0_2.h(this.style, direction);
            g_2 source = this.source;
            List list = this.items;
            c_2 metrics = this.metrics;
            h_2 resolver = this.resolver;
            intrinsics = new u_2(source, resolvedStyle, list, metrics, resolver);
        }
        this.intrinsics = intrinsics;
    }
}
