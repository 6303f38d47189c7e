// Stands in for CameraX androidx.camera.video.VideoCapture (real name; its P name u0.m0_2 is the superclass, so one object serves both): the use case over its output.
package androidx.camera.video;

import android.util.Range;

import androidx.camera.core.UseCase;

public class VideoCapture<T> extends u0.m0_2 implements UseCase {
    private final Range<Integer> targetFrameRate;

    private VideoCapture(T output, Range<Integer> targetFrameRate) {
        super(output);
        this.targetFrameRate = targetFrameRate;
    }

    public static final class Builder<T> {
        private final T output;
        private Range<Integer> targetFrameRate;

        public Builder(T output) {
            this.output = output;
        }

        public Builder<T> setTargetFrameRate(Range<Integer> targetFrameRate) {
            this.targetFrameRate = targetFrameRate;
            return this;
        }

        public VideoCapture<T> build() {
            return new VideoCapture<>(output, targetFrameRate);
        }
    }
}
