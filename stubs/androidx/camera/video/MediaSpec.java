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
}
