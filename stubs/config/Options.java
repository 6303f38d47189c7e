// Stand-in for ML Kit's SelfieSegmenterOptions (com.google.mlkit.vision.segmentation.selfie), built from its Builder.
package config;

public class Options {
    public final int mode;

    public Options(Builder builder) {
        this.mode = builder.mode;
    }
}
