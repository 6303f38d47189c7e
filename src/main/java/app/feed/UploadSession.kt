package app.feed

import cipher.StreamingEncryptingOutputStream
import crypto.CryptoUtil
import app.text.RequestBuilder
import java.io.File
import java.io.RandomAccessFile
import java.security.MessageDigest
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * State for one in-flight LIVE upload session. The mdat payload of [file] is read while the file
 * is still being written, hashed into [digest] and encrypted into numbered parts under [partsDir],
 * which [pumpJob] uploads as they appear.
 */
internal class UploadSession(
    val file: File,
    val uploadId: String,
    val cache: RequestBuilder,
    scope: CoroutineScope,
    partsRoot: File,
) {
    /**
     * A fresh random 32-byte nonce for each session. It seeds the streaming HKDF and is returned
     * in base64 in the MediaRef.
     */
    val nonce: ByteArray = ByteArray(32).also { CryptoUtil.random.nextBytes(it) }
    val partsDir: File = File(partsRoot, uploadId).also { it.mkdirs() }
    val partStore: ChunkedFileOutputStream = ChunkedFileOutputStream(partsDir)
    val sink: StreamingEncryptingOutputStream = StreamingEncryptingOutputStream(
        CryptoUtil.newStreamingHkdf(nonce),
        partStore,
        uploadId.toByteArray(Charsets.UTF_8),
    )
    val digest: MessageDigest = MessageDigest.getInstance("SHA-256")
    var mdatOffset: Long = -1L
    var bytesCopied: Long = 0L
    @Volatile var active = true
    /**
     * Starts as soon as the session is built. Case 1 is not CASE_FINISH, so this job uploads parts
     * as the sink writes them.
     */
    val pumpJob: Deferred<Any?> = scope.async(Dispatchers.IO) { UploadWorker(caseId = 1, session = this@UploadSession).run() }
    val sourceJob: Job = scope.launch(Dispatchers.IO) {
        // Keep feeding newly written payload into the sink until the session is stopped.
        while (active) {
            pumpFileToSink()
            delay(8)
        }
    }

    /**
     * Copy the mdat payload written since the last pass from the file into sink + digest, up to
     * the file length seen at the start of the pass. The payload offset is resolved first if it
     * isn't known yet; while no mdat box can be found nothing is copied.
     */
    fun pumpFileToSink() {
        // The payload offset is resolved only once. Until the box walk finds mdat, each pass
        // returns without copying anything, and the next pass tries again.
        if (mdatOffset < 0L) {
            val payload = if (file.exists()) RandomAccessFile(file, "r").use { findMdatPayload(it, it.length()) } else null
            mdatOffset = payload ?: return
        }
        RandomAccessFile(file, "r").use { f ->
            val length = f.length()
            // Resume where the last pass stopped. For example, offset 40 with 65536 bytes copied
            // resumes reading at 65576.
            var pos = mdatOffset + bytesCopied
            // The length is a snapshot taken at the start of the pass. Bytes written after it are
            // picked up by a later pass.
            if (pos >= length) return
            f.seek(pos)
            val buf = ByteArray(64 * 1024)
            while (pos < length) {
                val want = min(buf.size.toLong(), length - pos).toInt()
                val n = f.read(buf, 0, want)
                if (n <= 0) break
                // Digest and sink get the same bytes in the same order. The finish check relies on
                // this when it re-hashes [mdatOffset, mdatOffset + bytesCopied) from disk.
                digest.update(buf, 0, n)
                sink.write(buf, 0, n)
                pos += n
                bytesCopied += n
            }
        }
    }

    /**
     * Tear the session down: stop the source pump, cancel the part uploader, release the sink,
     * drop the cached media entry and remove the parts dir.
     */
    suspend fun finishUpload() {
        // Clear active first so the loop exits. Then join, so no pass is still writing when the
        // sink closes.
        active = false
        sourceJob.cancelAndJoin()
        // Failures here are ignored, so the parts dir is still removed.
        runCatching { pumpJob.cancelAndJoin() }
        runCatching { sink.close() }
        runCatching { cache.deleteMedia(uploadId) }
        partsDir.deleteRecursively()
    }

    companion object {
        /** Walk top-level boxes until `mdat` and return its payload offset. Null if no `mdat`
         * header is found within the file or the first 64 MiB, or a box header is malformed. */
        private fun findMdatPayload(file: RandomAccessFile, length: Long): Long? {
            var pos = 0L
            // Stop when fewer than 8 header bytes remain or the offset reaches 64 MiB.
            while (pos + 8 <= length && pos < 64L * 1024 * 1024) {
                file.seek(pos)
                // The box size is unsigned 32-bit. Masking keeps sizes of 2^31 and above positive.
                val size32 = file.readInt().toLong() and 0xFFFFFFFFL
                val type = ByteArray(4)
                file.readFully(type)
                var headerSize = 8L
                var boxSize = size32
                // A size of 1 means a 64-bit size follows the type, which makes the header 16
                // bytes.
                if (size32 == 1L) {
                    if (pos + 16 > length) return null
                    boxSize = file.readLong()
                    headerSize = 16L
                }
                // Point past the header. For example, mdat at 1000 with an 8-byte header gives
                // 1008.
                if (String(type, Charsets.US_ASCII) == "mdat") return pos + headerSize
                // Size 0 or a size smaller than the header would not advance pos, so give up.
                if (size32 == 0L || boxSize < headerSize) return null
                pos += boxSize
            }
            return null
        }
    }
}
