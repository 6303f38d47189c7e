// Stand-in for ML Kit's telemetry logger lookup: get = the one tracker.
package telemetry;

public final class ModelTrackers {
    private static final ModelTracker tracker = new ModelTracker();

    private ModelTrackers() {
    }

    public static ModelTracker get() {
        return tracker;
    }
}
