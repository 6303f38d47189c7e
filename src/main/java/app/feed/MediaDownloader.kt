/*
 * Downloads one indexed part of a media item. It sends a GET for /media/{id}/{index} through the
 * sync manager's database, cast to RequestBuilder, and gives the response to SwitchedFunction
 * along with a stream on the target file.
 */
package app.feed

import app.text.RequestBuilder
import app.ui.SwitchedFunction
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
        // Opening the file truncates it, and use closes the stream whether execute returns or
        // throws.
        FileOutputStream(file).use { stream ->
            val builder = sync.database as RequestBuilder
            builder.execute(builder.buildGetRequest("/media/${ref.id}/${mediaIndex}"), SwitchedFunction(7, builder, stream))
        }
    }
}
