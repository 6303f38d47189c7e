package app.audio;

import l3.Rect;

public abstract class BoundsKt {
    // Both longs pack two floats: high 32 bits and low 32 bits
    public static final Rect boundsOf(long x, long y) {
        float left = Float.intBitsToFloat((int) (x >> 32));
        float top = Float.intBitsToFloat((int) (x & 4294967295L));
        // The second long holds width and height: left 2, top 3, width 10 and height 5 give right
        // 12 and bottom 8.
        return new Rect(left, top, left + Float.intBitsToFloat((int) (y >> 32)), top + Float.intBitsToFloat((int) (y & 4294967295L)));
    }
}
