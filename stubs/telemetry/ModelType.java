// Stand-in for ML Kit's telemetry model type enum.
package telemetry;

public enum ModelType {
    TYPE_THICK
}
