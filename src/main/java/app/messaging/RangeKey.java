/*
 * Immutable ten-field value with value equality: equals and hashCode read the same ten fields, so
 * equal keys always hash alike and it can serve as a map or set key.
 */
package app.messaging;

import g7.c0_2;

import r6.b1_2;

import java.util.Objects;

public final class RangeKey {
    public final long anchor;
    public final long endAnchor;
    public final int endIndex;
    public final c0_2 endMarker;
    public final b1_2 endRange;
    public final int startIndex;
    public final c0_2 startMarker;
    public final b1_2 startRange;
    public final long spanStart;
    public final long spanEnd;

    /**
     * Argument order is the start group (anchor, startRange, startIndex, startMarker), then the
     * matching end group, then spanStart and spanEnd. This differs from the field declaration
     * order, so match arguments by position carefully.
     */
    public RangeKey(long j, b1_2 range, int i, c0_2 marker, long j2, b1_2 range2, int i2, c0_2 marker2, long j3, long j4) {
        this.anchor = j;
        this.startRange = range;
        this.startIndex = i;
        this.startMarker = marker;
        this.endAnchor = j2;
        this.endRange = range2;
        this.endIndex = i2;
        this.endMarker = marker2;
        this.spanStart = j3;
        this.spanEnd = j4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || RangeKey.class != obj.getClass()) {
            return false;
        }
        RangeKey rangeKey = (RangeKey) obj;
        // Primitive fields are compared first as cheap rejections; reference fields use
        // Objects.equals, so two null ranges or markers count as equal.
        return this.anchor == rangeKey.anchor && this.startIndex == rangeKey.startIndex && this.endAnchor == rangeKey.endAnchor && this.endIndex == rangeKey.endIndex && this.spanStart == rangeKey.spanStart && this.spanEnd == rangeKey.spanEnd && Objects.equals(this.startRange, rangeKey.startRange) && Objects.equals(this.startMarker, rangeKey.startMarker) && Objects.equals(this.endRange, rangeKey.endRange) && Objects.equals(this.endMarker, rangeKey.endMarker);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Long.valueOf(this.anchor), this.startRange, Integer.valueOf(this.startIndex), this.startMarker, Long.valueOf(this.endAnchor), this.endRange, Integer.valueOf(this.endIndex), this.endMarker, Long.valueOf(this.spanStart), Long.valueOf(this.spanEnd));
    }
}
