/*
 * Holds four colours as packed longs, three in its own fields and the fourth in the inherited
 * highlight field, so code that only knows screens.SurfaceColors still reaches it.
 */
package app.ui2;

/**
 * The colours MessagePair works out for a pair of bubbles: each side's dominant colour (brown for
 * the latest writer, tan for the other), a light mix of the two (midColor: glows and tints) and a
 * dark mix, the highlight the foreground overlay (TaggedLambda 28, which reads it as a
 * screens.SurfaceColors) fades to.
 */
public final class BubbleRects extends screens.SurfaceColors {
    public final long brown;
    public final long tan;
    public final long midColor;

    public BubbleRects(long brown, long tan, long midColor, long dim) {
        this.brown = brown;
        this.tan = tan;
        this.midColor = midColor;
        this.highlight = dim;
    }
}
