// L naming of a merged Comparator lambda (kind): kind 2 orders CoverFrames' colour centres (double[] r, g, b) by luminance, darkest first
// (the ordering key is not in the tree; callers read the middle of three centres, which is the same either way).
package ad;

import java.util.Comparator;

public final class c_2 implements Comparator<Object> {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Double.compare(luminance((double[]) first), luminance((double[]) second));
    }

    private static double luminance(double[] rgb) {
        return 0.299 * rgb[0] + 0.587 * rgb[1] + 0.114 * rgb[2];
    }
}
