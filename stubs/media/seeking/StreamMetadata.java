// Stand-in for media3's FlacStreamMetadata (androidx.media3.extractor): the fields a seek timestamp conversion reads.
package media.seeking;

public class StreamMetadata {
    public int sampleRate;
    public long totalSamples;
}
