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

        /** The spec with the library's default audio spec: every value AUTO (-1), any bitrate and sample rate. */
        public MediaSpec build() {
            return new MediaSpec(new u0.b_2(app.recording.v0_2.a, -1, -1, app.recording.v0_2.a, -1));
        }
    }
}
