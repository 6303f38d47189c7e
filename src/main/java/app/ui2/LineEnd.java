/*
 * Immutable value holding a name, a color int and an optional photo file, compared field by field.
 */
package app.ui2;

import checks.Checks;
import hashing.HashUtil;

import java.io.File;

public final class LineEnd {
    public final String name;
    public final int color;
    public final File photo;

    /**
     * name must be non-null because hashCode calls name.hashCode(); photo may be null.
     */
    public LineEnd(String str, int color, File file) {
        Checks.requireParam(str, "name");
        this.name = str;
        this.color = color;
        this.photo = file;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineEnd)) {
            return false;
        }
        LineEnd lineEnd = (LineEnd) obj;
        if (!Checks.areEqual(this.name, lineEnd.name)) {
            return false;
        }
        if (this.color != lineEnd.color) {
            return false;
        }
        return Checks.areEqual(this.photo, lineEnd.photo);
    }

    @Override
    public final int hashCode() {
        // The name's hash times 31 is mixed with the color, then the photo's hash is added, or 0
        // for no photo.
        int iB = HashUtil.mix(this.color, this.name.hashCode() * 31, 31);
        File file = this.photo;
        return iB + (file == null ? 0 : file.hashCode());
    }

    @Override
    public final String toString() {
        return "LineEnd(name=" + this.name + ", color=" + this.color + ", photo=" + this.photo + ")";
    }
}
