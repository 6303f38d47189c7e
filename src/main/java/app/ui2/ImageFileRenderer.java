/*
 * Stores the arguments of one CallUiHelpers.callingAvatar call so that h can repeat it with the
 * composer it receives. The stored flags go into t2.b_2.x with bit 0 set (flags | 1), and mode is
 * passed as stored.
 */
package app.ui2;

import java.io.File;

public final class ImageFileRenderer implements cf.e_2 {
    public final String name;
    public final int size;
    public final float ratio;
    public final f3.p_2 modifier;
    public final File file;
    public final int flags;
    public final int mode;

    public ImageFileRenderer(String str, int i, float f, f3.p_2 modifier, File androidFile, int i2, int mode) {
        this.name = str;
        this.size = i;
        this.ratio = f;
        this.modifier = modifier;
        this.file = androidFile;
        this.flags = i2;
        this.mode = mode;
    }

    @Override
    public final Object h(Object object, final Object object2) {
        t2.r_2 composer = (t2.r_2) object;
        ((Integer) object2).getClass();
        int updatedFlags = t2.b_2.x(flags | 1);
        CallUiHelpers.callingAvatar(name, size, ratio, modifier, file, composer, updatedFlags, mode);
        return pe.y_2.a;
    }
}
