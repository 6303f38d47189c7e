/*
 * Splits everything written into numbered files in dir, named 0, 1, 2 and so on, each holding at
 * most CHUNK_SIZE bytes, and queues each finished file on an unbounded channel. flushChunks drains
 * that channel, uploading each file through NetworkCallTask kind 0 and then deleting it. close()
 * queues the last partial file and closes the channel, which is what lets flushChunks finish. The
 * write methods and close share stream, currentFile, bytesWritten and fileCount.
 */
package app.feed

import app.text.RequestBuilder
import app.relay.client.StatusException
import kotlinx.coroutines.channels.Channel
import app.util.CoroutineRunner
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

// a chunk file is closed and queued once it holds this many bytes
private const val CHUNK_SIZE = 2097152

class ChunkedFileOutputStream(
    private val dir: File,
) : OutputStream() {
    private var stream: FileOutputStream? = null
    var fileCount = 0
    private val chunks = Channel<File>(Channel.UNLIMITED)
    private var bytesWritten = 0
    private var currentFile: File? = null

    @Throws(IOException::class)
    override fun write(b: Int) {
        write(byteArrayOf(b.toByte()), 0, 1)
    }

    @Throws(IOException::class)
    override fun write(b: ByteArray, off: Int, len: Int) {
        var offset = off
        var remaining = len

        while (remaining > 0) {
            // The next file is opened only once there are bytes to put in it, and it is named by
            // the current fileCount.
            val stream = this.stream ?: run {
                val file = File(dir, fileCount.toString())
                currentFile = file
                bytesWritten = 0
                FileOutputStream(file).also { this.stream = it }
            }
            // A write takes only what fits in the current file: a 5,000,000-byte write fills files
            // 0 and 1 with 2,097,152 bytes each and leaves 805,696 bytes in file 2, which stays
            // open.
            val chunkLen = minOf(remaining, CHUNK_SIZE - bytesWritten)
            stream.write(b, offset, chunkLen)
            bytesWritten += chunkLen
            offset += chunkLen
            remaining -= chunkLen
            if (bytesWritten == CHUNK_SIZE) {
                this.stream?.close()
                this.stream = null
                chunks.trySend(currentFile!!)
                ++fileCount
            }
        }
    }

    @Throws(IOException::class)
    override fun close() {
        val stream = this.stream
        if (stream != null) {
            if (bytesWritten > 0) {
                stream.close()
                this.stream = null
                chunks.trySend(currentFile!!)
                ++fileCount
            } else {
                stream.close()
                this.stream = null
                currentFile?.delete()
            }
        }

        // Closing the channel ends the loop in flushChunks once it has drained the files already
        // queued.
        chunks.close()
    }

    // uploads every queued chunk file until the stream is closed, deleting each once sent
    @Throws(StatusException::class)
    suspend fun flushChunks(
        builder: RequestBuilder,
        name: String,
    ) {
        // Suspends until a file is queued and returns once the channel is closed and empty.
        for (file in chunks) {
            CoroutineRunner.retry(6) { NetworkCallTask(0, builder, name, file)() }
            // Deletion runs only after the upload call returns, so a file whose upload throws is
            // kept on disk.
            file.delete()
        }
    }
}
