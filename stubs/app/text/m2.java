// Stands in for CameraX androidx.camera.core.impl.UseCaseConfigFactory.CaptureType (P name).
package app.text;

public enum m2 {
    IMAGE_CAPTURE, PREVIEW, IMAGE_ANALYSIS, VIDEO_CAPTURE, STREAM_SHARING, METERING_REPEATING
}
