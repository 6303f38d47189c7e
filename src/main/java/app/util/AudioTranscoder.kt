/*
 * Remuxes without decoding. MediaExtractor reads the compressed samples of one audio track and
 * MediaMuxer writes them into an MPEG-4 container, so no encoder or decoder runs. BufferInfo only
 * carries each sample's size, time and flags. Both objects are released in finally blocks, even
 * when reading or writing throws.
 */
package app.util

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaMuxer
import java.io.File
import java.nio.ByteBuffer

/** The audio copy of a recording: its audio track, unchanged, in an m4a file. */
object AudioTranscoder {
    /** Copies the first audio track of [source] into [target]; false when there is none. */
    fun toM4a(source: File, target: File): Boolean {
        val extractor = MediaExtractor()
        try {
            extractor.setDataSource(source.path)
            // Takes the lowest-numbered track whose MIME type starts with "audio/", so later audio
            // tracks are dropped. With no audio track the method returns before MediaMuxer is
            // created, so target is not touched.
            val track = (0 until extractor.trackCount).firstOrNull {
                extractor.getTrackFormat(it).getString("mime")?.startsWith("audio/") == true
            } ?: return false
            extractor.selectTrack(track)
            val muxer = MediaMuxer(target.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            try {
                val out = muxer.addTrack(extractor.getTrackFormat(track))
                muxer.start()
                // A single buffer of 1 shl 20 = 1,048,576 bytes is reused for every sample,
                // starting at offset 0 each time, so every sample must fit in it.
                val buffer = ByteBuffer.allocate(1 shl 20)
                val info = MediaCodec.BufferInfo()
                while (true) {
                    val size = extractor.readSampleData(buffer, 0)
                    if (size < 0) break
                    info.set(0, size, extractor.sampleTime, extractor.sampleFlags)
                    muxer.writeSampleData(out, buffer, info)
                    extractor.advance()
                }
                muxer.stop()
            } finally {
                muxer.release()
            }
            return true
        } finally {
            extractor.release()
        }
    }
}
