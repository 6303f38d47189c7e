package store

import app.state.AppStateStore
import app.storage.FileStorage
import co.syvara.kindred.KindredApp
import co.syvara.kindred.data.Message
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The media store behind tidying: finds the videos old enough to be made smaller
 * (Settings.keepFullDays, never "kept" ones) and transcodes them.
 */
class MediaStore(@JvmField val app: KindredApp, @JvmField val store: AppStateStore, @JvmField val files: FileStorage) {
    private val lock = Mutex()

    suspend fun processVideoTranscodes() {
        lock.withLock {
            val state = store.state.value
            val cutoff = System.currentTimeMillis() - state.settings.keepFullDays * 86400000L
            val due = state.messages.filter { isDue(it, cutoff) }
            // The transcoder (media3 Transformer) is not part of this build.
            check(due.isEmpty()) { "${due.size} videos wait for a transcoder this build does not have" }
        }
    }

    private fun isDue(message: Message, cutoff: Long) =
        !message.kept && !message.compact && message.createdAt < cutoff && files.videoFile(message.id).exists()
}
