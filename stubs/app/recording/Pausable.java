// Stands in for CameraX androidx.camera.video.VideoCapture as the invented name Pausable sees it.
package app.recording;

public interface Pausable {
    Object getOutput();

    void pause();
}
