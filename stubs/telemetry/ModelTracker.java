// Stand-in for ML Kit's telemetry logger: lastRun keeps when each feature was last logged, and a feature is logged at most every 30 s; nothing is sent here.
package telemetry;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ModelTracker {
    public final Map<ModelFeature, Long> lastRun = new HashMap<>();
    private final String sessionId = UUID.randomUUID().toString();

    public boolean shouldRun(ModelFeature feature, long elapsedRealtime) {
        Long last = lastRun.get(feature);
        return last == null || elapsedRealtime - last > 30000L;
    }

    public String getSessionId() {
        return sessionId;
    }
}
