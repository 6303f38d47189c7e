/*
 * Converts packed positions between an outer box's coordinates and a text layout's coordinates,
 * and answers text queries at a box position. Positions are longs holding x in the upper 32 bits
 * and y in the lower 32, as raw float bits. Queries clamp to the visible text bounds, map into
 * text coordinates, then ask the layout. Both conversions return the input unchanged when either
 * coordinate set is missing or detached.
 */
package app.dispatch;

import coordinates.Item;
import geometry.Bounds;
import textlayout.LayoutResult;

public final class OffsetMapper {
    public final LayoutResult layout;
    /**
     * Starts null. Until it is set, conversions pass positions through and clamping uses
     * Bounds.ZERO.
     */
    public Item textCoordinates;
    public Item boxCoordinates;

    public OffsetMapper(LayoutResult layout, Item boxCoordinates) {
        this.layout = layout;
        textCoordinates = null;
        this.boxCoordinates = boxCoordinates;
    }

    // Clamps a position to the part of the text that is visible inside the box.
    public final long clampToVisible(long position) {
        // The bounds fall back to Bounds.ZERO when the text coordinates are missing or detached,
        // or when the box is missing.
        Item text = textCoordinates;
        Bounds bounds = Bounds.ZERO;
        if (text != null) {
            Bounds visible;
            if (text.isAttached()) {
                Item box = boxCoordinates;
                if (box != null) {
                    visible = box.boundsOf(text, true);
                } else {
                    visible = null;
                }
            } else {
                visible = bounds;
            }
            if (visible != null) {
                bounds = visible;
            }
        }
        // Each axis is clamped separately. With bounds from 10 to 90 on x, an x of 5 becomes 10,
        // 120 becomes 90 and 50 stays. A NaN coordinate fails both comparisons and is kept.
        int xBits = (int) (position >> 32);
        float pointX = Float.intBitsToFloat(xBits);
        float x = bounds.left;
        if (!(pointX < x)) {
            float pointX1 = Float.intBitsToFloat(xBits);
            x = bounds.right;
            if (!(pointX1 > x)) {
                x = Float.intBitsToFloat(xBits);
            }
        }
        int yBits = (int) (position & 0xffffffffL);
        float pointY = Float.intBitsToFloat(yBits);
        float y = bounds.top;
        if (!(pointY < y)) {
            float pointY1 = Float.intBitsToFloat(yBits);
            y = bounds.bottom;
            if (!(pointY1 > y)) {
                y = Float.intBitsToFloat(yBits);
            }
        }
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public final int offsetAt(long position, boolean clamp) {
        // With clamp false, a point outside the visible text is mapped as is, and the offset comes
        // from wherever the layout places that point.
        long local = toTextPosition(clamp ? clampToVisible(position) : position);
        return layout.paragraphs.offsetForPosition(local);
    }

    public final boolean isOnText(long position) {
        long local = toTextPosition(clampToVisible(position));
        // The point counts as on the text only when its x lies within the inclusive left and right
        // edges of the line found at its y.
        float y = Float.intBitsToFloat((int) (0xffffffffL & local));
        LayoutResult layout = this.layout;
        int line = layout.paragraphs.lineForY(y);
        int xBits = (int) (local >> 32);
        return Float.intBitsToFloat(xBits) >= layout.lineLeft(line) && Float.intBitsToFloat(xBits) <= layout.lineRight(line);
    }

    public final long toTextPosition(long position) {
        Item text = textCoordinates;
        if (text != null) {
            boolean attached = text.isAttached();
            Item box = null;
            // A detached text or box coordinate set turns mapping off, so the position comes back
            // unchanged.
            if (!attached) {
                text = null;
            }
            if (text != null) {
                Item outer = boxCoordinates;
                if (outer != null) {
                    if (outer.isAttached()) {
                        box = outer;
                    }
                    if (box != null) {
                        return text.mapFrom(box, position);
                    }
                }
            }
        }
        return position;
    }

    public final long toBoxPosition(long position) {
        Item text = textCoordinates;
        if (text != null) {
            boolean attached = text.isAttached();
            Item box = null;
            if (!attached) {
                text = null;
            }
            if (text != null) {
                Item outer = boxCoordinates;
                if (outer != null) {
                    if (outer.isAttached()) {
                        box = outer;
                    }
                    if (box != null) {
                        // Same checks as toTextPosition, but the mapping goes the other way, from
                        // text coordinates into the box.
                        return box.mapFrom(text, position);
                    }
                }
            }
        }
        return position;
    }
}
