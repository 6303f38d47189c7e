// Stands in for CameraX androidx.camera.video.Recorder (real name); its members are those of the P name c_2.
package androidx.camera.video;

public class Recorder extends c_2 {
    /** The stand-in camera supports every quality. */
    public static VideoCapabilities getVideoCapabilities(androidx.camera.core.CameraInfo cameraInfo) {
        return (quality, dynamicRange) -> true;
    }

    /** Recorder.Builder: keeps the quality selector, the bit rate and the media spec builder (set by reflection, as the library's is). */
    public static final class Builder {
        private final MediaSpec.Builder mMediaSpecBuilder = new MediaSpec.Builder();
        private QualitySelector qualitySelector;
        private int targetVideoEncodingBitRate;

        public Builder setQualitySelector(QualitySelector qualitySelector) {
            this.qualitySelector = qualitySelector;
            return this;
        }

        public Builder setTargetVideoEncodingBitRate(int bitRate) {
            this.targetVideoEncodingBitRate = bitRate;
            return this;
        }

        public Recorder build() {
            return new Recorder();
        }
    }
}
