// Stands in for media3 androidx.media3.extractor.text.SubtitleParser.
package k8;

public interface SubtitleFormatParser {
    void parse(byte[] data, int offset, int length, OutputOptions options, u6.ResultConsumer output);
}
