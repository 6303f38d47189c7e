// Stand-in for ML Kit's selfie segmenter task (the per-options instance a SegmenterImpl wraps); it segments nothing here.
package segmenter;

public class SegmenterClient {
    public final config.Options options;

    public SegmenterClient(config.Options options) {
        this.options = options;
    }
}
