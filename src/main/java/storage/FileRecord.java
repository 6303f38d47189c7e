/*
 * Pairs a file with a stream source; both are set once, in the constructor.
 */
package storage;

import java.io.File;

import streams.Source;

public final class FileRecord {
    public final File file;
    public final Source source;

    public FileRecord(Source source, File file) {
        this.source = source;
        this.file = file;
    }
}
