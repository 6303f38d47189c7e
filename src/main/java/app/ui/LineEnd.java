/*
 * Holds a name, an int color and an optional photo file, and compares and hashes by all three
 * fields.
 */
package app.ui;

import java.io.File;

public final class LineEnd {
    public final String name;
    public final int color;
    public final File photo;

    public LineEnd(String name, int color, File photo) {
        // The name is checked on construction, while photo may be null; equals and hashCode both
        // allow a null photo.
        zd.j_2.e(name, "name");
        this.name = name;
        this.color = color;
        this.photo = photo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LineEnd)) return false;
        LineEnd otherLineEnd = (LineEnd) other;
        if (!zd.j_2.a(name, otherLineEnd.name)) return false;
        if (color != otherLineEnd.color) return false;
        if (!zd.j_2.a(photo, otherLineEnd.photo)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = name.hashCode();
        // The color is folded in by a3.c_2.x from result × 31 and 31. A null photo adds 0.
        int resultColor = a3.c_2.x(color, result * 31, 31);
        int hash = photo == null ? 0 : photo.hashCode();
        return resultColor + hash;
    }

    @Override
    public final String toString() {
        return "LineEnd(name=" + name + ", color=" + color + ", photo=" + photo + ")";
    }
}
