// Stands in for CameraX androidx.camera.video.VideoCapture (P name): the use case whose output is the Recorder.
package u0;

import app.recording.Pausable;

public class m0_2 implements Pausable {
    public final Object output;

    public m0_2(Object output) {
        this.output = output;
    }

    @Override
    public Object getOutput() {
        return output;
    }

    /** No camera stream is attached to the stand-in use case, so there is nothing to pause. */
    @Override
    public void pause() {
    }
}
