// Stands in for CameraX androidx.camera.video.FileOutputOptions.FileOutputOptionsInternal (file size limit, duration limit, file).
package app.recording;

import java.io.File;

public final class FileOutputSpec {
    public final long fileSizeLimit;
    public final long durationLimitMillis;
    public final File file;

    public FileOutputSpec(long fileSizeLimit, long durationLimitMillis, File file) {
        this.fileSizeLimit = fileSizeLimit;
        this.durationLimitMillis = durationLimitMillis;
        this.file = file;
    }
}
