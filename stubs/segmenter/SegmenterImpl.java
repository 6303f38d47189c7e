// Stand-in for ML Kit's SegmenterImpl (com.google.mlkit.vision.segmentation): its task and executor; it segments nothing here.
package segmenter;

import java.util.concurrent.Executor;

public class SegmenterImpl {
    public final SegmenterClient client;
    public final Executor executor;

    public SegmenterImpl(SegmenterClient client, Executor executor) {
        this.client = client;
        this.executor = executor;
    }
}
