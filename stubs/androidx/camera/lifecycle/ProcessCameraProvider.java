// Stands in for CameraX androidx.camera.lifecycle.ProcessCameraProvider: a device with one front and one back camera at 30 fps; binding attaches nothing.
// getInstance's future is the ListenableFuture stand-in (app.async.ObservableFuture, object lc.FutureSource), already complete.
package androidx.camera.lifecycle;

import android.content.Context;
import android.util.Range;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<CameraInfo> cameras = new ArrayList<>();

    private ProcessCameraProvider() {
        cameras.add(new Camera(0));
        cameras.add(new Camera(1));
    }

    public static app.async.ObservableFuture getInstance(Context context) {
        return new lc.FutureSource(INSTANCE);
    }

    public List<CameraInfo> getAvailableCameraInfos() {
        return cameras;
    }

    public void unbindAll() {
    }

    public void bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
    }

    private static final class Camera implements CameraInfo {
        private final int lensFacing;

        Camera(int lensFacing) {
            this.lensFacing = lensFacing;
        }

        @Override
        public int getLensFacing() {
            return lensFacing;
        }

        @Override
        public Set<Range<Integer>> getSupportedFrameRateRanges() {
            return Collections.singleton(new Range<>(30, 30));
        }
    }
}
