/*
 * Content lambda for AnimatedVisibility: g gets the visibility scope, the composer and the flags,
 * passes the scope to df.j_2.e, and for kind 0 reads the link holder and draws the link as one
 * line of small text in the palette's ink.
 */
package app.ui2;

/**
 * Merged AnimatedVisibility contents on a palette and a state. Kind 0 is the invite sheet's code
 * panel, shown while "Show a code instead" is on: it shows the invite link held in the state. The
 * tree has no QR code generator, so the link is shown as text rather than drawn as a code.
 */
public final class InviteCodeLambda implements cf.f_2 {
    public final Palette palette;
    public final t2.x0_2 link;
    public final int kind;

    public InviteCodeLambda(Palette palette, t2.x0_2 link, int kind) {
        this.palette = palette;
        this.link = link;
        this.kind = kind;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        k1.x_2 animatedVisibility = (k1.x_2) obj;
        t2.r_2 composer = (t2.r_2) obj2;
        ((Integer) obj3).intValue();
        df.j_2.e(animatedVisibility, "$this$AnimatedVisibility");
        switch (this.kind) {
            case 0: {
                // The panel stays on screen while it fades out, when the link may be gone again.
                String invite = (String) this.link.getValue();
                // A null link emits no text at all; otherwise the link is drawn in full, exactly
                // as held.
                if (invite != null) {
                    q2.h2_2.b(invite, null, this.palette.ink, 0L, 0L, new z4.k_2(3), 0L, 0, false, 0, 0, TextStyles.small, composer, 0, 0, 130042);
                }
                return pe.y_2.a;
            }
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
