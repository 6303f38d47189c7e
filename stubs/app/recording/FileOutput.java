// Stands in for CameraX androidx.camera.video.FileOutputOptions.
package app.recording;

public final class FileOutput {
    public final FileOutputSpec spec;

    public FileOutput(FileOutputSpec spec) {
        this.spec = spec;
    }
}
