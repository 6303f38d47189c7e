/*
 * Holds a scroll offset along one axis. measure scrolls the least amount needed to show a target
 * rectangle, but only when the target's top-left corner has moved, and then clamps offset between
 * 0 and index minus size.
 */
package app.ui;

import app.support2.InviteKeyPair;

import checks.Ranges;

import common.MathUtils;

public final class ScrollOffsetState {
    public static final InviteKeyPair defaultSpec;
    public final runtime.FloatState offset;
    public final runtime.FloatState minOffset;
    public final runtime.IntState lastIndex;
    public geometry.Bounds bounds;
    public long lastSize;
    public final runtime.MutableState measureState;

    static {
        ScrollSpec spec = new ScrollSpec(0, (byte) 0);
        CaseFunction selector = new CaseFunction(8);
        MultiCaseFunction multi = new MultiCaseFunction(2, spec);
        Ranges.checkArity(1, selector);
        defaultSpec = new InviteKeyPair(2, multi, selector);
    }

    public ScrollOffsetState(layout.Orientation orientation, float initial) {
        this.offset = new runtime.FloatState(initial);
        this.minOffset = new runtime.FloatState(0.0F);
        this.lastIndex = new runtime.IntState(0);
        this.bounds = geometry.Bounds.ZERO;
        this.lastSize = textlayout.Sizes.ZERO;
        this.measureState = new runtime.MutableState(orientation, runtime.EmptyMarker.DEFAULT);
    }

    // Scrolls just enough to bring the new bounds into view, then clamps the offset.
    public void measure(layout.Orientation orientation, geometry.Bounds bounds, int size, int index) {
        // minOffset receives the same upper clamp limit used below; with index 300 and size 100 it
        // is 200.
        this.minOffset.setFloat(index - size);

        boolean vertical = orientation == layout.Orientation.Vertical;

        float bound;
        float end;
        // A target that keeps its corner but changes size causes no scroll, only the clamp.
        if (bounds.left != this.bounds.left || bounds.top != this.bounds.top) {
            if (vertical) {
                bound = bounds.top;
            } else {
                bound = bounds.left;
            }

            if (vertical) {
                end = bounds.bottom;
            } else {
                end = bounds.right;
            }

            float size1 = (float) size;
            float offsetValue = this.offset.getFloat() + size1;
            float delta = 0.0F;

            // A target that ends past the visible end, or starts above it while being longer than
            // size, has its end aligned: offset 0, size 100 and target 150 to 180 give delta 80.
            if (end > offsetValue || (bound < this.offset.getFloat() && end - bound > size1)) {
                delta = end - offsetValue;
            } else {
                // A target that starts above the view but fits is aligned at its start: offset 80
                // and target 20 to 50 give delta -60, so offset becomes 20.
                if (bound < this.offset.getFloat() && end - bound <= size1) {
                    delta = bound - this.offset.getFloat();
                }
            }

            this.offset.setFloat(this.offset.getFloat() + delta);
            this.bounds = bounds;
        }

        this.offset.setFloat(MathUtils.clamp(this.offset.getFloat(), 0.0F, (float) (index - size)));
        this.lastIndex.setInt(size);
    }
}
