/*
 * Runs a draw block over three captured values, chosen by kind. Kind 11 paints the whole canvas
 * with a two-stop horizontal gradient across the canvas width, between the brown and tan colours
 * held in the rects value. The third value decides which colour sits at which edge.
 */
package lambdas;

import app.ui2.BubbleRects;
import app.ui2.HorizontalSide;

import brushes.Brushes;

import drawing.DrawScope;

import graphics.ColorValue;

import kotlin.Pair;

/**
 * Draw blocks chosen by kind (an app lambda R8 merged). Kind 11 is MessagePair's backdrop over
 * (rects, side of the other writer, side of the latest writer). The tree holds no body for it; this
 * one fills the canvas with a horizontal gradient from the colour of the writer on the left edge to
 * the one on the right.
 */
public final class DrawBlock implements functions.Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public DrawBlock(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 11: {
                DrawScope scope = (DrawScope) arg;
                BubbleRects rects = (BubbleRects) this.first;
                // brown belongs to the latest writer, drawn on the third value's side.
                boolean latestLeft = this.third == HorizontalSide.Left;
                // With the third value Left, the gradient runs from brown at x 0 to tan at the
                // right edge; any other value, including null, gives tan to brown.
                long start = latestLeft ? rects.brown : rects.tan;
                long end = latestLeft ? rects.tan : rects.brown;
                Pair[] stops = {new Pair(0.0F, new ColorValue(start)), new Pair(1.0F, new ColorValue(end))};
                // The width is the high 32 bits of the packed size read as float bits, and the
                // gradient ends there.
                float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                DrawScope.drawRect(scope, Brushes.horizontalGradient(stops, 0.0F, width), 0L, 0L, 0.0F, null, 6, 62);
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("DrawBlock kind " + this.kind);
        }
    }
}
