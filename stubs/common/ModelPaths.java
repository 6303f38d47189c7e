// Stand-in for ML Kit's segmentation options-to-telemetry conversion; telemetry is off here, so it passes the options on unchanged.
package common;

public final class ModelPaths {
    public static Object convert(config.Options options) {
        return options;
    }
}
