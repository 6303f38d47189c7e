// L naming of ML Kit's SegmentationMask: a = the confidence buffer (floats), b = width, c = height.
package cd;

import java.nio.ByteBuffer;

public final class a_2 {
    public final ByteBuffer a;
    public final int b;
    public final int c;

    public a_2(ByteBuffer buffer, int width, int height) {
        this.a = buffer;
        this.b = width;
        this.c = height;
    }
}
