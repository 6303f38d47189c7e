// Stand-in for ML Kit's selfie segmenter component: get hands out one task per options value.
package segmenter;

import java.util.HashMap;
import java.util.Map;

public class SegmenterComponent {
    private final Map<config.Options, SegmenterClient> clients = new HashMap<>();

    public SegmenterComponent() {
    }

    public synchronized Object get(config.Options options) {
        SegmenterClient client = clients.get(options);
        if (client == null) {
            client = new SegmenterClient(options);
            clients.put(options, client);
        }
        return client;
    }
}
