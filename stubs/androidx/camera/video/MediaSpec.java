// Stands in for CameraX androidx.camera.video.MediaSpec (the recorder's video/audio spec).
package androidx.camera.video;

public class MediaSpec {
    public final Object audioSpec;

    public MediaSpec(Object audioSpec) {
        this.audioSpec = audioSpec;
    }

    public Object getAudioSpec() {
        return audioSpec;
    }

    /** MediaSpec.Builder: the recorder keeps one (Recorder.Builder.mMediaSpecBuilder); the output format is only held. */
    public static final class Builder {
        private int outputFormat = -1;

        public Builder setOutputFormat(int outputFormat) {
            this.outputFormat = outputFormat;
            return this;
        }
    }
}
