/*
 * Sends a recorded voice message: tries to finalize the live upload, falls back to importing the
 * whole file, then hands the media to uploadVoice, reporting progress throughout.
 */
package app.media2

import android.util.Log
import co.syvara.kindred.data.MediaRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class UploadSender(
    private val repository: MessageSender,
    private val mediaKey: String,
    private val session: LiveUpload,
    private val uploadName: String,
) {
    suspend operator fun invoke() {
        val file = repository.files.fileFor(mediaKey)
        repository.setProgress(mediaKey, 0.15f)
        runCatching {
            // A null result means the live upload was rejected; the cast is needed because invoke
            // returns Any?.
            val ref = withContext(Dispatchers.IO) { UploadFinalizer(session, 0).invoke() } as MediaRef?
            val media = ref ?: run {
                Log.i("kindred", "live upload unusable for $mediaKey; uploading whole file")
                coroutineScope { MediaImporter(repository, file).invoke() }
            }
            repository.setProgress(mediaKey, 0.70f)

            repository.uploadVoice(
                uploadName = uploadName,
                mediaKey = mediaKey,
                file = file,
                media = media,
            )
        }.onFailure { error ->
            Log.w("kindred", "send failed for $mediaKey", error)
            // Any failure in finalizing, importing or uploading lands here.
            repository.store.update(MessageUpdateFunction(1, mediaKey))
        }
        // Runs on success and failure, clearing the progress indicator.
        repository.setProgress(mediaKey, null)
    }
}
