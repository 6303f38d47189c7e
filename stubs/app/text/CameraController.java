// Stands in for CameraX androidx.camera.video.VideoCapture as its stream-update future sees it (sessionBuilder).
package app.text;

public class CameraController {
    public final SessionBuilder sessionBuilder = new SessionBuilder();

    /** Stands in for CameraX SessionConfig.Builder (its tag bundle and camera capture callbacks). */
    public static class SessionBuilder {
        public final Object tagBundle = new TagBundle();
        public final java.util.List<Object> captureCallbacks = new java.util.ArrayList<>();

        public void addCaptureCallback(Object callback) {
            // Adds duplicates too; CameraX's SessionConfig.Builder skips a callback it already
            // holds.
            captureCallbacks.add(callback);
        }
    }
}
