/*
 * Draws one of two small composable pieces chosen by caseId. Ids 0 and 2 draw the "Your name"
 * placeholder text in titleLarge, using palette.bark at 60% alpha. Id 1 and every other id draw
 * the person icon tinted with palette.ink. Every case skips its drawing when shouldExecute returns
 * false.
 */
package app.ui2;

import core.Unit;
import graphics.Color;
import icons.PersonIcon;
import material.Icons;
import material.Texts;
import runtime.Composer;

public final class NameLabelContent implements functions.BinaryFunction {
    public final int caseId;
    public final Palette palette;

    /**
     * caseId is fixed at construction, so each instance always draws the same piece.
     */
    public NameLabelContent(Palette palette, int caseId) {
        this.caseId = caseId;
        this.palette  = palette;
    }

    @Override public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseId) {
            case 0:
                Composer r = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The second argument is false only when (changed & 3) equals 2. For example,
                // changed 2 may skip, while 0 or 3 force drawing.
                if (r.shouldExecute(changed & 1, ((changed & 3) != 2))) {
                    Texts.text("Your name", null, Color.withAlpha(palette.bark, 0.6f), 0L, 0L, null, 0L, 0, false, 0, 0, Typography.titleLarge, r, 6, 0, 131066);
                } else {
                    r.skipToGroupEnd();
                }
                break;
            case 1:
                r = (Composer) composerArg;
                changed = (Integer) changedArg;
                if (r.shouldExecute(changed & 1, ((changed & 3) != 2))) {
                    Icons.icon(PersonIcon.get(), null, null, palette.ink, r, 48, 4);
                } else {
                    r.skipToGroupEnd();
                }
                break;
            case 2:
                r = (Composer) composerArg;
                changed = (Integer) changedArg;
                if (r.shouldExecute(changed & 1, ((changed & 3) != 2))) {
                    Texts.text("Your name", null, Color.withAlpha(palette.bark, 0.6f), 0L, 0L, null, 0L, 0, false, 0, 0, Typography.titleLarge, r, 6, 0, 131066);
                } else {
                    r.skipToGroupEnd();
                }
                break;
            default:
                r = (Composer) composerArg;
                changed = (Integer) changedArg;
                if (r.shouldExecute(changed & 1, ((changed & 3) != 2))) {
                    Icons.icon(PersonIcon.get(), null, null, palette.ink, r, 48, 4);
                } else {
                    r.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
