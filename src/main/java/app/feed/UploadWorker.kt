package app.feed

import co.syvara.kindred.data.MediaRef
import crypto.CryptoUtil
import app.text.putHeader
import app.util.CoroutineRunner
import java.io.RandomAccessFile
import java.security.MessageDigest
import kotlin.math.min

/** Which piece of an [UploadSession]'s work an [UploadWorker] runs; any other case id uploads
 * the ciphertext parts as the sink writes them. */
private const val CASE_FINISH = 0 // stop the source pump, verify, upload the header and build the MediaRef

/**
 * Coroutine body for live-upload work: any case other than [CASE_FINISH] uploads completed
 * ciphertext parts as the sink writes them; [CASE_FINISH] stops the source pump and either
 * tears the session down and returns null (no mdat, oversize, or digest mismatch) or finishes
 * the upload and returns the MediaRef.
 */
internal class UploadWorker(val caseId: Int, val session: UploadSession) {
    suspend fun run(): Any? {
        return when (caseId) {
            CASE_FINISH -> {
                // Stop the source loop and wait for its current pass, so digest and bytesCopied
                // stop changing.
                session.active = false
                session.sourceJob.join()
                val mdatOffset = session.mdatOffset
                // Fall back when no mdat was found or the header region is past the fixed limit.
                // The header buffer below is sized from this offset.
                if (mdatOffset < 0L || mdatOffset > 4193280L) {
                    session.finishUpload()
                    return null
                }
                // Lossless guard: what went into the sink must match the payload on disk,
                // else tear down and fall back to the whole file.
                val sourceDigest = session.digest.clone() as MessageDigest
                val sinkDigest = MessageDigest.getInstance("SHA-256")
                var complete = false
                RandomAccessFile(session.file, "r").use { f ->
                    f.seek(mdatOffset)
                    // Re-read exactly bytesCopied bytes from disk. If the file is shorter,
                    // complete stays false.
                    var remaining = session.bytesCopied
                    val buf = ByteArray(64 * 1024)
                    while (remaining > 0) {
                        val n = f.read(buf, 0, min(buf.size.toLong(), remaining).toInt())
                        if (n <= 0) break
                        sinkDigest.update(buf, 0, n)
                        remaining -= n
                    }
                    complete = remaining <= 0
                }
                if (!complete || !MessageDigest.isEqual(sourceDigest.digest(), sinkDigest.digest())) {
                    session.finishUpload()
                    return null
                }
                // One last pass picks up bytes written after the loop stopped, before the sink is
                // closed.
                session.pumpFileToSink()
                // Close the sink before awaiting the uploader.
                session.sink.close()
                session.pumpJob.await()
                // Everything before the mdat payload is the cleartext header.
                val moov = ByteArray(session.mdatOffset.toInt()).also { buf ->
                    RandomAccessFile(session.file, "r").use { it.readFully(buf) }
                }
                CoroutineRunner.retry(6) { session.cache.putHeader(session.uploadId, moov, session.nonce) }
                // The parts dir is removed only after the uploader and the header upload have
                // returned.
                session.partsDir.deleteRecursively()
                // File length and whole-file SHA-256 are taken after the final pass.
                MediaRef(
                    session.uploadId,
                    session.partStore.fileCount,
                    session.mdatOffset,
                    CryptoUtil.toBase64(session.nonce),
                    session.file.length(),
                    CryptoUtil.toBase64(CryptoUtil.sha256File(session.file)),
                )
            }
            else -> session.pumpAndFlush()
        }
    }

    /** Upload the ciphertext parts of the session's part store. */
    private suspend fun UploadSession.pumpAndFlush()
    {
        partStore.flushChunks(cache, uploadId)

    }
}
