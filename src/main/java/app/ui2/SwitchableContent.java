/*
 * Replays one of two composables with the same stored summaries, colors and modifier. caseId 0
 * calls ScreenActionsKt.conversationRow, and any other id calls ChatBubbleKt.MessagePair. Both get
 * the stored changed mask with bit 0 set, passed through updateChangedFlags.
 */
package app.ui2;

import core.Unit;
import runtime.ComposeRuntime;
import runtime.Composer;

public final class SwitchableContent implements functions.BinaryFunction {
    public final ContactSummary summary;
    public final ContactSummary otherSummary;
    public final SignatureColors colors;
    public final ui.Modifier modifier;
    public final int changed;
    public final int caseId;

    public SwitchableContent(ContactSummary summary, ContactSummary contactSummary, SignatureColors colors, ui.Modifier modifier, int changed, int caseId) {
        this.caseId = caseId;
        this.summary       = summary;
        this.otherSummary  = contactSummary;
        this.colors        = colors;
        this.modifier      = modifier;
        this.changed       = changed;
    }

    @Override public final Object invoke(Object composerArg, Object changedArg) {
        int m;
        switch (this.caseId) {
            case 0:
                Composer r = (Composer) composerArg;
                m = ComposeRuntime.updateChangedFlags(this.changed | 1);
                // Each case casts the stored modifier to a different type, so it must be of the
                // type the chosen case expects, or the cast throws ClassCastException.
                ScreenActionsKt.conversationRow(summary, otherSummary, colors, (f3.p_2) modifier, (t2.r_2) r, m);
                break;
            default:
                r = (Composer) composerArg;
                m = ComposeRuntime.updateChangedFlags(this.changed | 1);
                ChatBubbleKt.MessagePair(summary, otherSummary, colors, (modifier.Modifier) modifier, r, m);
                break;
        }
        return Unit.INSTANCE;
    }
}
