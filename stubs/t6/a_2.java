// Stands in for media3 androidx.media3.common.text.Cue.Builder (P name; a = text, e = line, f = lineType, g = lineAnchor, h = position, j = textSizeType, k = textSize, l = size, p = verticalType; a() = build). Unset values are media3's DIMEN_UNSET (-Float.MAX_VALUE) and TYPE_UNSET (Integer.MIN_VALUE).
package t6;

public final class a_2 {
    public CharSequence a;
    public float e = -Float.MAX_VALUE;
    public int f = Integer.MIN_VALUE;
    public int g = Integer.MIN_VALUE;
    public float h = -Float.MAX_VALUE;
    public int j = Integer.MIN_VALUE;
    public float k = -Float.MAX_VALUE;
    public float l = -Float.MAX_VALUE;
    public int p = Integer.MIN_VALUE;

    public b_2 a() {
        // Values without a field here are fixed at media3's Builder defaults.
        return new b_2(a, null, null, null, e, f, g, h, Integer.MIN_VALUE, j, k, l, -Float.MAX_VALUE, false, 0xFF000000, p, 0.0f, 0);
    }
}
