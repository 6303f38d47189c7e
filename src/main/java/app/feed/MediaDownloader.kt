package app.feed

import co.syvara.kindred.data.MediaRef
import java.io.File
import java.io.FileOutputStream

class MediaDownloader(
    private val file: File,
    private val sync: MediaSyncManager,
    private val ref: MediaRef,
    private val mediaIndex: Int
) {
    // downloads one part of the media into the target file
    suspend operator fun invoke() {
        // Truncates any existing file. use closes it even if the request throws.
        FileOutputStream(file).use { stream ->
            val builder = sync.client
            builder.execute(builder.get("/media/${ref.id}/${mediaIndex}")) { builder.writeBody(it, stream) }
        }
    }
}
