/*
 * Draws one screen section by wrapping the stored fields, all but content, in a ScreenBody and
 * handing that wrapped body to the content slot. f takes a composer and a change bitmask. When the
 * composer says work is needed it builds the body under a fixed key; otherwise it tells the
 * composer to skip. Both paths return ld.y_2.a.
 */
package app.dispatch;

public final class ScreenContent implements yd.e_2 {
    public final b3.f_2 content;
    public final ScreenState state;
    public final o4.m0_2 style;
    /**
     * minLines and maxLines pass to ScreenBody unchanged; nothing here checks their order.
     */
    public final int minLines;
    public final int maxLines;
    public final SheetAnchors anchors;
    public final t4.u_2 value;
    public final n3.d_2 transformation;
    public final f3.p_2 baseModifier;
    public final f3.p_2 layoutModifier;
    public final f3.p_2 scrollModifier;
    public final f3.p_2 drawModifier;
    public final x1.b_2 requester;
    public final l2.u0_2 manager;
    public final boolean enabled;
    public final yd.c_2 callback;
    public final t4.o_2 options;
    public final a5.c_2 density;

    public ScreenContent(b3.f_2 content, ScreenState state, o4.m0_2 style, int minLines, int maxLines,
            SheetAnchors anchors, t4.u_2 value, n3.d_2 transformation, f3.p_2 baseModifier, f3.p_2 layoutModifier,
            f3.p_2 scrollModifier, f3.p_2 drawModifier, x1.b_2 requester, l2.u0_2 manager, boolean enabled,
            yd.c_2 callback, t4.o_2 options, a5.c_2 density) {
        this.content = content;
        this.state = state;
        this.style = style;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.anchors = anchors;
        this.value = value;
        this.transformation = transformation;
        this.baseModifier = baseModifier;
        this.layoutModifier = layoutModifier;
        this.scrollModifier = scrollModifier;
        this.drawModifier = drawModifier;
        this.requester = requester;
        this.manager = manager;
        this.enabled = enabled;
        this.callback = callback;
        this.options = options;
        this.density = density;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        t2.r_2 composer = (t2.r_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // composer.O gets bit 0 of changed and whether the low two bits differ from 2; when it
        // returns false, nothing is built and composer.R() runs instead.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            // The body is wrapped by b3.k_2.d under the fixed key -44346382 with the composer,
            // then content.e receives that wrapper.
            b3.f_2 inner = b3.k_2.d(-44346382,
                    new ScreenBody(state, style, minLines, maxLines, anchors, value, transformation, baseModifier,
                            layoutModifier, scrollModifier, drawModifier, requester, manager, enabled, callback,
                            options, density),
                    composer);
            // The flags value 6 goes unchanged to content.e.
            Integer flags = 6;
            content.e(inner, composer, flags);
        } else {
            composer.R();
        }
        return ld.y_2.a;
    }
}
