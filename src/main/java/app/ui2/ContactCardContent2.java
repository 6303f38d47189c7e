/*
 * Stores every argument of CallUiHelpers.contactSignatureBubble, so that the runtime can replay
 * that call later with the same inputs.
 */
package app.ui2;

import co.syvara.kindred.data.Contact;

import core.Unit;
import bubble.BubbleState;
import runtime.ComposeRuntime;
import runtime.Composer;

public final class ContactCardContent2 implements functions.BinaryFunction {
    public final Contact contact;
    public final BubbleState messages;
    public final ContactSummary summary;
    public final ContactSummary otherSummary;
    public final SignatureColors colors;
    public final ui.Modifier modifier;
    public final float padStart;
    public final float padEnd;
    public final Float progress;
    public final boolean selected;
    public final cf.a_2 onClick;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public ContactCardContent2(Contact contact, BubbleState messages, ContactSummary summary, ContactSummary otherSummary, SignatureColors colors, ui.Modifier modifier, float padStart, float padEnd, Float progress, boolean selected, cf.a_2 onClick, boolean enabled, int changed, int defaults) {
        this.contact        = contact;
        this.messages       = messages;
        this.summary        = summary;
        this.otherSummary   = otherSummary;
        this.colors         = colors;
        this.modifier       = modifier;
        this.padStart       = padStart;
        this.padEnd         = padEnd;
        this.progress       = progress;
        this.selected       = selected;
        this.onClick        = onClick;
        this.enabled        = enabled;
        this.changed        = changed;
        this.defaults       = defaults;
    }

    /**
     * The composer comes from the runtime and changedArg is ignored. The stored changed mask, with
     * bit 0 set, goes through updateChangedFlags, and defaults is passed unchanged, so the replay
     * uses the first call's masks.
     */
    @Override public final Object invoke(Object composerArg, Object changedArg) {
        Composer r = (Composer) composerArg;
        int xx = ComposeRuntime.updateChangedFlags(this.changed | 1);
        CallUiHelpers.contactSignatureBubble(contact, messages, summary, otherSummary, colors, (f3.p_2) modifier, padStart, padEnd, progress, selected, onClick, enabled, (t2.r_2) r, xx, defaults);
        return Unit.INSTANCE;
    }
}
