// Stands in for CameraX androidx.camera.core.Preview: keeps its target frame rate and surface provider (no frames are produced).
package androidx.camera.core;

import android.util.Range;

public final class Preview implements UseCase {
    private final Range<Integer> targetFrameRate;
    private SurfaceProvider surfaceProvider;

    private Preview(Range<Integer> targetFrameRate) {
        this.targetFrameRate = targetFrameRate;
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public interface SurfaceProvider {
    }

    public static final class Builder {
        private Range<Integer> targetFrameRate;

        public Builder setTargetFrameRate(Range<Integer> targetFrameRate) {
            this.targetFrameRate = targetFrameRate;
            return this;
        }

        public Preview build() {
            return new Preview(targetFrameRate);
        }
    }
}
