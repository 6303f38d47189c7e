/*
 * Immutable value holding a packed center offset, a radius and optional card bounds, with
 * equality, hashing and text form built over all three fields.
 */
package app.ui;

import geometry.Bounds;
import geometry.Offsets;
import hashing.HashCombiner;
import java.util.Objects;

public final class Origin {

    public final long center;
    public final float radius;
    public final Bounds card;

    public Origin(long center, float radius, Bounds card) {
        this.center = center;
        this.radius = radius;
        this.card = card;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Radius is compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0,
            // unlike ==. The packed center goes through Offsets.equal.
            return (obj instanceof Origin) && Offsets.equal(this.center, ((Origin) obj).center) && Float.compare(this.radius, ((Origin) obj).radius) == 0 && Objects.equals(this.card, ((Origin) obj).card);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(this.center) * 31;
        int combined = HashCombiner.mixFloat(this.radius, hash, 31);
        Bounds bounds = this.card;
        // Null bounds add 0 to the hash, which keeps it consistent with Objects.equals treating
        // two null cards as equal.
        return combined + (bounds == null ? 0 : bounds.hashCode());
    }

    @Override
    public final String toString() {
        return "Origin(center=" + Offsets.format(this.center) + ", radius=" + this.radius + ", card=" + this.card + ")";
    }
}
