/*
 * Shrinks stored videos that have aged past the settings' full-quality window, one message at a
 * time, under a mutex. processVideoTranscodes reads one state snapshot and filters it through
 * isDue. For each due video it transcodes on the main thread, swaps the files, marks the message
 * compact in the store and asks the file storage to clean up. Marking a message compact is what
 * keeps its video from being picked again on later calls.
 */
package store

import app.state.AppStateStore
import app.export.TranscodeContinuation
import app.storage.FileStorage
import co.syvara.kindred.KindredApp
import co.syvara.kindred.data.Message
import co.syvara.kindred.data.copy
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The media store behind tidying: finds the videos old enough to be made smaller
 * (Settings.keepFullDays, never "kept" ones) and transcodes them.
 */
class MediaStore(@JvmField val app: KindredApp, @JvmField val store: AppStateStore, @JvmField val files: FileStorage) {
    /**
     * Serialises calls: a second call waits, then reads a fresh state in which videos already
     * shrunk are compact and skipped.
     */
    private val lock = Mutex()

    suspend fun processVideoTranscodes() {
        lock.withLock {
            val state = store.state.value
            // Example: keepFullDays 7 gives a cutoff 604,800,000 ms before now, and only messages
            // created earlier than that qualify.
            val cutoff = System.currentTimeMillis() - state.settings.keepFullDays * 86400000L
            // 0 keeps every video in full quality: each stays exactly as it arrived.
            if (state.settings.keepFullDays == 0) return
            for (message in state.messages.filter { isDue(it, cutoff) }) {
                val inputFile = files.videoFile(message.id)
                val outputFile = File(files.tempDir, "${message.id}.mp4")
                // The transformer is used from the thread whose looper it was made on: the main one.
                withContext(Dispatchers.Main) {
                    TranscodeContinuation(this@MediaStore, inputFile, 0, message.durationMs.toInt(), outputFile).transcode()
                }
                // The swap: the full-quality video becomes the original (players that opened it keep it),
                // the smaller one takes its place, and the original goes once no player holds it.
                inputFile.renameTo(files.originalFile(message.id))
                outputFile.renameTo(inputFile)
                store.update { it.updateMessage(message.id) { m: Message -> m.copy(compact = true) } }
                files.cleanup(message.id)
            }
        }
    }

    private fun isDue(message: Message, cutoff: Long) =
        !message.kept && !message.compact && message.createdAt < cutoff && files.videoFile(message.id).exists()
}
