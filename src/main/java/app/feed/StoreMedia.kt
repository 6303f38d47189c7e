/*
 * Encrypts a file and uploads it in chunks at the same time. storeMedia starts the chunk upload as
 * an async job and runs encryptInto on IO into the same chunk stream. It then waits for the upload
 * and returns a MediaRef with the chunk count, the base64 key, the cleartext size and the base64
 * SHA-256 of the cleartext.
 */
package app.feed

import app.text.RequestBuilder
import co.syvara.kindred.data.MediaRef
import crypto.CryptoUtil
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.storeMedia(
    chunkDir: File,
    mediaId: String,
    key: ByteArray,
    uploader: RequestBuilder,
    source: File,
): MediaRef {
    val chunks = ChunkedFileOutputStream(chunkDir)
    // chunk files are uploaded while the source is still being written into them
    val upload = async(Dispatchers.IO) { chunks.flushChunks(uploader, mediaId) }
    val digest = MessageDigest.getInstance("SHA-256")
    var size = 0L

    withContext(Dispatchers.IO) {
        size = encryptInto(chunks, key, mediaId, source, digest)
    }
    // await rethrows an upload failure, so no MediaRef is returned unless flushChunks completed.
    upload.await()

    // fileCount is read after the upload has drained every chunk.
    return MediaRef(mediaId, chunks.fileCount, 0L, CryptoUtil.toBase64(key), size, CryptoUtil.toBase64(digest.digest()))
}

/**
 * Encrypts [source] into [chunks] with the streaming AEAD keyed by [key] (the media id is the
 * associated data), feeding the cleartext to [digest]; returns the cleartext length. Closing the
 * encrypting stream closes [chunks], which ends the upload.
 */
fun encryptInto(chunks: ChunkedFileOutputStream, key: ByteArray, mediaId: String, source: File, digest: MessageDigest): Long {
    var size = 0L
    CryptoUtil.newStreamingHkdf(key).newEncryptingStream(chunks, mediaId.toByteArray(Charsets.UTF_8)).use { out ->
        source.inputStream().use { input ->
            val buf = ByteArray(65536)
            while (true) {
                val n = input.read(buf)
                // read returns -1 only at end of file; a return of 0 simply loops again.
                if (n < 0) break
                // The digest sees cleartext before encryption, so it hashes the source file, not
                // the uploaded bytes.
                digest.update(buf, 0, n)
                out.write(buf, 0, n)
                size += n
            }
        }
    }
    return size
}
