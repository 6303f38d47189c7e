// Stands in for media3 androidx.media3.extractor.text.ttml.TtmlRegion (P name; b = position, c = line, d = lineType, e = lineAnchor, f = width, g = height, h = textSizeType, i = textSize, j = verticalType).
package q8;

public class f_2 {
    public float b;
    public float c;
    public int d;
    public int e;
    public float f;
    public float g;
    public int h;
    public float i;
    public int j;
}
