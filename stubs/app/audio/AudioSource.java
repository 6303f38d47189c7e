// Stand-in for CameraX's AudioSource (androidx.camera.video.internal.audio): its state and stop/flush; no microphone is read here.
package app.audio;

public class AudioSource {
    public int state;
    public boolean stopRequested;

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Does nothing here; CameraX's stop ends audio reading.
     */
    public void stop() {
    }

    public void flush() {
    }
}
