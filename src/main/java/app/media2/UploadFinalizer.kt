/*
 * Completes a LiveUpload: after capture stops it re-hashes the already streamed bytes against the
 * live digest, flushes the tail, waits for the parts upload, sends the header and returns a
 * MediaRef; failed checks call finish and return null.
 */
package app.media2

import app.net.withRetry
import co.syvara.kindred.data.MediaRef
import crypto.CryptoUtil
import java.io.RandomAccessFile
import java.security.MessageDigest

/**
 * Body of the IO-dispatched work of a [LiveUpload]: variant 0 finishes the upload via
 * [finalizeMedia], any other variant runs [uploadParts].
 */
class UploadFinalizer(
    private val session: LiveUpload,
    private val variant: Int,
) {
    suspend operator fun invoke(): Any? = when (variant) {
        0 -> finalizeMedia()
        else -> uploadParts()
    }

    /** Uploads the encrypted parts to the session's remote. */
    private suspend fun uploadParts() {
        session.parts.uploadChunks(session.remote, session.name)
    }

    /**
     * Verifies the captured bytes match the live mdat hash, then builds the [MediaRef]; null =>
     * fall back to a whole-file upload.
     */
    private suspend fun finalizeMedia(): MediaRef? {
        session.active = false
        session.finishJob.join()

        val at = session.mdatOffset
        // Rejects the unset -1 offset and any offset above 4193280, which also keeps the later
        // toInt header allocation bounded.
        if (at !in 0L..4193280L) {
            session.finish()
            return null
        }
        // Digesting a clone leaves session.digest unfinished.
        val liveHash = (session.digest.clone() as MessageDigest).digest()

        val verify = MessageDigest.getInstance("SHA-256")
        val verified = RandomAccessFile(session.file, "r").use { rf ->
            rf.seek(session.mdatOffset)
            // Re-reads exactly bytesWritten bytes from mdatOffset, e.g. offset 40 and 100000
            // written reads bytes 40 through 100039 in chunks of at most 65536; a short read marks
            // the check failed.
            var left = session.bytesWritten
            val buf = ByteArray(64 * 1024)
            var ok = true
            while (left > 0) {
                val r = rf.read(buf, 0, minOf(buf.size.toLong(), left).toInt())
                if (r <= 0) {
                    ok = false
                    break
                }
                verify.update(buf, 0, r)
                left -= r
            }
            ok && verify.digest().contentEquals(liveHash)
        }
        if (!verified) {
            session.finish()
            return null
        }

        // Streams any bytes appended since the last feed before the sink is closed.
        LiveUpload.feedNewBytes(session)
        session.sink.close()
        session.feedJob.await()

        // The header is every byte before the mdat payload.
        val header = ByteArray(session.mdatOffset.toInt()).also { buf ->
            RandomAccessFile(session.file, "r").use { it.readFully(buf) }
        }
        withRetry(6) { SessionCoroutine(session, header, 0).invoke() }
        return run {
            // The parts directory is removed only after the parts and header uploads have
            // returned.
            session.partsDir.deleteRecursively()
            val ref = MediaRef(
                session.name,
                session.parts.segmentIndex,
                session.mdatOffset,
                CryptoUtil.encodeBase64(session.nonce),
                session.file.length(),
                CryptoUtil.encodeBase64(CryptoUtil.sha256File(session.file)),
            )
            ref
        }
    }
}
