// Stand-in for ML Kit's telemetry feature enum (the events a tracker throttles).
package telemetry;

public enum ModelFeature {
    ON_DEVICE_SEGMENTATION_CREATE
}
