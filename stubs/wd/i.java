// L naming of kotlin.io.FilesKt: b is nameWithoutExtension, handing on to the real one.
package wd;

import java.io.File;

import kotlin.io.FilesKt;

public final class i {
    private i() {
    }

    public static String b(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }
}
