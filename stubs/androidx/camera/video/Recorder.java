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

        /** The stand-in camera's stream is ready at once, so the built recorder is idle; its sequential executor runs tasks on the calling thread. */
        public Recorder build() {
            Recorder recorder = new Recorder();
            recorder.F = new androidx.camera.core.impl.MutableStateObservable(mMediaSpecBuilder.build());
            recorder.d = new h0.SerialExecutor(Runnable::run);
            recorder.B(app.recording.RecorderState.IDLING);
            return recorder;
        }
    }
}
