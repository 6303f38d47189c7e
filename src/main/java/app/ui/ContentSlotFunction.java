/*
 * Wraps one of two composable calls as a two-argument function. The first constructor stores a
 * click callback, and invoke passes it to ContactCardViews.actionButton; the second stores an
 * icon, and invoke passes it to ActionButtons.icon. Both calls get the stored text, modifier,
 * color and flags.
 */
package app.ui;

import basics.Unit;
import functions.ComposeFunction0;
import functions.ComposeFunction2;
import material.ActionButtons;
import modifiers.Modifier;
import runtime.Composer;
import runtime.ComposerKt;
import vector.ActionContent;

// Shared composable lambda: kind 0 renders an action button, kind 1 an icon
public final class ContentSlotFunction implements ComposeFunction2 {
    /**
     * Fixed by whichever constructor is used; invoke treats any value other than 0 as the icon
     * case.
     */
    public final int kind;
    public final String text;
    /**
     * Holds either the ComposeFunction0 click callback or the ActionContent icon, and invoke casts
     * it back according to kind.
     */
    public final Object content;
    public final Modifier modifier;
    public final long color;
    /**
     * invoke sets bit 1 on these flags before ComposerKt.updateChangedFlags and passes the result
     * on, while defaults goes through unchanged.
     */
    public final int changed;
    public final int defaults;

    public ContentSlotFunction(String text, ComposeFunction0 onClick, Modifier modifier, long color, int changed,
            int defaults) {
        kind = 0;
        this.text = text;
        this.content = onClick;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Ignores changedArg and uses the stored flags instead.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    ComposeFunction0 onClick = (ComposeFunction0) this.content;
                    Composer composer = (Composer) composerArg;
                    int flags = ComposerKt.updateChangedFlags(changed | 1);
                    ContactCardViews.actionButton(text, onClick, modifier, color, composer, flags, defaults);
                    break;
                }
            default:
                {
                    ActionContent icon = (ActionContent) this.content;
                    Composer composer = (Composer) composerArg;
                    int flags = ComposerKt.updateChangedFlags(changed | 1);
                    ActionButtons.icon(icon, text, modifier, color, composer, flags, defaults);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public ContentSlotFunction(ActionContent icon, String text, Modifier modifier, long color, int changed,
            int defaults) {
        kind = 1;
        this.content = icon;
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }
}
