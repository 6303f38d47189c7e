// Stands in for CameraX androidx.camera.video.AudioSpec under an invented name; u0.b_2 (the AutoValue implementation) extends it.
package app.recording;

public abstract class AudioSettings {
    public final int channelCount;

    protected AudioSettings(int channelCount) {
        this.channelCount = channelCount;
    }
}
