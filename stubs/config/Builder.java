// Stand-in for ML Kit's SelfieSegmenterOptions.Builder (com.google.mlkit.vision.segmentation.selfie): the detector mode.
package config;

public class Builder {
    public int mode;
}
