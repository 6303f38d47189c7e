/*
 * Redraws ChatUi.FilmPlayerAvatar later with the arguments captured at construction. It takes only
 * the composer from the call and ignores the second argument.
 */
package app.ui;

import java.io.File;

public final class AvatarRecomposeAction implements yd.e_2 {
    public final String title;
    public final int count;
    public final float elevation;
    public final f3.p_2 modifier;
    public final File imageFile;
    public final int flags;
    public final int changedBits;

    public AvatarRecomposeAction(String str, int i, float f, f3.p_2 modifier, File file, int i2, int i3) {
        this.title = str;
        this.count = i;
        this.elevation = f;
        this.modifier = modifier;
        this.imageFile = file;
        this.flags = i2;
        this.changedBits = i3;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        t2.r_2 composer = (t2.r_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the stored flags before they pass through t2.b_2.x; for example,
        // stored flags 6 become 7. changedBits is forwarded unchanged.
        int updatedChangedFlags = t2.b_2.x(this.flags | 1);
        ChatUi.FilmPlayerAvatar(this.title, this.count, this.elevation, this.modifier, this.imageFile, composer, updatedChangedFlags, this.changedBits);
        return ld.y_2.a;
    }
}
