package app.media2

import app.dispatch.CoroutineTask
import app.feed.HttpRequestBuilder
import crypto.CryptoUtil
import fc.f_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import java.io.File
import java.io.RandomAccessFile
import java.security.MessageDigest

/**
 * Everything needed to finish one in-progress live recording, keyed by its media id.
 */
class LiveUpload(
    val file: File,
    val name: String,
    val remote: HttpRequestBuilder,
    scope: CoroutineScope,
    partsRoot: File,
) {
    /** Random per-recording key material; the stream key is derived from it. */
    val nonce = ByteArray(32).also { CryptoUtil.secureRandom.nextBytes(it) }
    /**
     * Count of mdat payload bytes already hashed and encrypted. The next read starts at mdatOffset
     * + bytesWritten.
     */
    var bytesWritten = 0L

    /** Scratch directory holding this recording's cached parts (cleaned up on finish). */
    val partsDir = File(partsRoot, name).apply { mkdirs() }

    /** Receives the encrypted stream as parts under [partsDir]. */
    val parts = ChunkedFileOutputStream(partsDir)

    /** Encrypts bytes into [parts] under a nonce-derived key. */
    val sink = f_2(CryptoUtil.createHkdfStream(nonce), parts, name.toByteArray(Charsets.UTF_8))
    /**
     * Covers only the mdat payload from mdatOffset onward, never the header bytes before it.
     */
    val digest = MessageDigest.getInstance("SHA-256")

    /** Absolute byte offset of the mdat payload within the file (-1 until known). */
    var mdatOffset = -1L
    /** False once recording stops. */
    @Volatile var active = true

    /** Uploads the encrypted parts to [remote]. */
    val feedJob = scope.async(Dispatchers.IO) { UploadFinalizer(this@LiveUpload, 1).invoke()
        }

    /** Background job that is joined once recording stops and cancelled on [finish]. */
    val finishJob = scope.launch(Dispatchers.IO) {
        CoroutineTask(this@LiveUpload, 4).invoke()
    }

    /** Cancels live uploading and tries to remove any partial server-side chunks. */
    suspend fun finish() {
        // Order matters: stop, wait for the finish job, cancel the feed, then clean up. Close and
        // remote delete failures are ignored so the local directory is always removed.
        active = false
        finishJob.cancelAndJoin()
        feedJob.cancel()
        runCatching { sink.close() }
        runCatching { remote.deleteMedia(name) }
        partsDir.deleteRecursively()
    }

    companion object {
        /**
         * Reads the bytes appended since the last call: locates the mdat payload first, then hashes
         * and encrypts the new mdat bytes.
         */
        fun feedNewBytes(upload: LiveUpload) {
            val file = upload.file

            // The box scan runs only until mdat is found. Returning early leaves the offset at -1
            // for the next call.
            if (upload.mdatOffset < 0) {
                val mdat = if (!file.exists()) null else RandomAccessFile(file, "r").use { raf ->
                    val length = raf.length()
                    var cursor = 0L
                    var offset: Long? = null
                    // Needs a full 8-byte box header and stops scanning after 64 MiB of top-level
                    // boxes.
                    while (cursor + 8 <= length && cursor < 67108864L) {
                        raf.seek(cursor)
                        var size = raf.readInt().toLong() and 0xFFFFFFFFL
                        val type = ByteArray(4).also(raf::readFully).toString(Charsets.US_ASCII)
                        var header = 8L
                        // A size of 1 means a 64-bit size follows, giving a 16-byte header.
                        if (size == 1L) {
                            if (cursor + 16 > length) break
                            size = raf.readLong()
                            header = 16L
                        }
                        if (type == "mdat") {
                            // Points past the box header. For example, a 24-byte box at 0 and then
                            // mdat at 24 with an 8-byte header gives 32.
                            offset = cursor + header
                            break
                        }
                        // A size of 0 or below the header length would not advance the cursor, so
                        // the scan stops.
                        if (size == 0L || size < header) break
                        cursor += size
                    }
                    offset
                }
                upload.mdatOffset = mdat ?: return
            }

            RandomAccessFile(file, "r").use { raf ->
                var pos = upload.mdatOffset + upload.bytesWritten
                val end = raf.length()
                if (pos >= end) return
                raf.seek(pos)
                val buf = ByteArray(64 * 1024)
                while (pos < end) {
                    val read = raf.read(buf, 0, minOf(buf.size.toLong(), end - pos).toInt())
                    if (read <= 0) break
                    upload.digest.update(buf, 0, read)
                    // The digest and the sink receive identical bytes in the same order. This lets
                    // the finalizer check the file against the live hash.
                    upload.sink.write(buf, 0, read)
                    pos += read
                    upload.bytesWritten += read
                }
            }
        }
    }

}
