/*
 * Content lambda for an animated switch over a nullable Contact: j gets the current target and
 * emits one text line for it, drawn in the palette's ink with Typography.displayMedium.
 */
package app.ui2;

import co.syvara.kindred.data.Contact;

/**
 * The invite sheet's animated title (AnimatedContent over the new contact): "Invite someone" until
 * a contact arrives, then "You and X are connected.". Kind 0 is the body of
 * ConnectionLabelFunction case 0, the merged class that holds it in the tree.
 */
public final class AnimatedTitle implements cf.g_2 {
    public final int kind;
    public final Palette palette;

    public AnimatedTitle(int kind, Palette palette) {
        this.kind = kind;
        this.palette = palette;
    }

    @Override
    public final Object j(Object scope, Object target, Object composer, Object changed) {
        Contact contact = (Contact) target;
        // A non-null contact's name is spliced in unchanged, so an empty name yields "You and  are
        // connected." with two spaces.
        String title = contact != null ? "You and " + contact.name + " are connected." : "Invite someone";
        q2.h2_2.b(title, null, palette.ink, 0L, 0L, new z4.k_2(3), 0L, 0, false, 0, 0, Typography.displayMedium, (t2.r_2) composer, 0, 0, 130042);
        return pe.y_2.a;
    }
}
