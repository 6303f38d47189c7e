/*
 * Holds every argument of ChatUi.drawContactCard so the card can be drawn again later from only a
 * composer. f sets bit 0 of the stored changedBits and passes the result through t2.b_2.x. It
 * forwards defaultBits unchanged and ignores its own second argument.
 */
package app.ui;

import co.syvara.kindred.data.Contact;

public final class ContactCardRecomposeAction implements yd.e_2 {
    public final Contact contact;
    public final z9.h_2 sheetState;
    public final Participant acceptAction;
    public final Participant declineAction;
    public final SignatureColors colors;
    public final f3.p_2 modifier;
    public final float offsetX;
    public final float offsetY;
    public final Float threshold;
    public final boolean enabled;
    public final int changedBits;
    public final int defaultBits;

    /**
     * Arguments are stored in the order drawContactCard takes them. The last two ints are flag
     * words rather than card data.
     */
    public ContactCardRecomposeAction(Contact contact, z9.h_2 turnState, Participant participant, Participant participant2, SignatureColors signature, f3.p_2 modifier, float f, float f2, Float f3, boolean z, int i, int i2) {
        this.contact = contact;
        this.sheetState = turnState;
        this.acceptAction = participant;
        this.declineAction = participant2;
        this.colors = signature;
        this.modifier = modifier;
        this.offsetX = f;
        this.offsetY = f2;
        this.threshold = f3;
        this.enabled = z;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        t2.r_2 composer = (t2.r_2) obj;
        ((Integer) obj2).intValue();
        // With changedBits 0 the value passed to x is 1; with 4 it is 5.
        int updatedChangedFlags = t2.b_2.x(this.changedBits | 1);
        // threshold is a boxed Float that the type allows to be null, and it is forwarded as is.
        ChatUi.drawContactCard(this.contact, this.sheetState, this.acceptAction, this.declineAction, this.colors, this.modifier, this.offsetX, this.offsetY, this.threshold, this.enabled, composer, updatedChangedFlags, this.defaultBits);
        return ld.y_2.a;
    }
}
