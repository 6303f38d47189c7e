// Stand-in for media3's SeiReader (androidx.media3.extractor.ts): the caption track outputs.
package media.sei;

public class CaptionReader {
    public Object[] outputs = new Object[0];
}
