/*
 * Redraws ChatUi.renderPrimaryButton with the label, click action, modifier and enabled flag
 * captured at construction, needing only a composer.
 */
package app.ui;

public final class TextRecomposeAction implements yd.e_2 {
    public final String label;
    public final yd.a_2 onClick;
    public final f3.p_2 modifier;
    public final boolean enabled;
    public final int changedBits;

    public TextRecomposeAction(String str, yd.a_2 function0, f3.p_2 modifier, boolean z, int i) {
        this.label = str;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.changedBits = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        t2.r_2 composer = (t2.r_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into changedBits before t2.b_2.x; for example, 2 becomes 3. Unlike the
        // other redraw actions here, no second flag word is forwarded.
        int updatedChangedFlags = t2.b_2.x(this.changedBits | 1);
        ChatUi.renderPrimaryButton(this.label, this.onClick, this.modifier, this.enabled, composer, updatedChangedFlags);
        return ld.y_2.a;
    }
}
