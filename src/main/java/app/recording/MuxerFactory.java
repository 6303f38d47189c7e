/*
 * Opens a MediaMuxer on the file named by the stored FileOutputOptions, and first tries to make
 * sure the file's parent folder exists. If the folder cannot be prepared, only a warning is
 * logged, and building the muxer still goes ahead and may throw IOException. Once the muxer is
 * built, the file's URI is written into the holder's recorder, so the holder's recorder must be of
 * type c_2.
 */
package app.recording;

import android.media.MediaMuxer;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

import logging.Log2;

public final class MuxerFactory {

    public final FileOutputOptions outputOptions;

    public MuxerFactory(FileOutputOptions options) {
        this.outputOptions = options;
    }

    public final MediaMuxer createMuxer(int outputFormat, holders.RecordingHolder holder) throws IOException {
        Uri uri = Uri.EMPTY;

        FileOutputOptions options = this.outputOptions;
        if (!(options instanceof FileOutputOptions)) {
            throw new AssertionError("Invalid output options type: ".concat(options.getClass().getSimpleName()));
        }

        File file = options.sink.file;
        File parentFile = file.getParentFile();

        // The folder counts as failed when it is missing, is not a directory or cannot be created.
        boolean failed;

        if (parentFile == null) {
            failed = true;
        } else if (!parentFile.exists()) {
            failed = !parentFile.mkdirs();
        } else {
            failed = !parentFile.isDirectory();
        }

        if (failed) {
            Log2.warn("Recorder", "Failed to create folder for " + file.getAbsolutePath());
        }

        String absolutePath = file.getAbsolutePath();
        MediaMuxer muxer = new MediaMuxer(absolutePath, outputFormat);

        // This is stored only after the muxer has opened, so a failed open leaves L unchanged.
        Uri parsedUri = Uri.fromFile(file);
        ((androidx.camera.video.c_2) holder.recorder).L = parsedUri;

        return muxer;
    }
}
