package app.feed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.core.app.NotificationManagerCompat
import co.syvara.kindred.KindredApp
import co.syvara.kindred.data.Contact
import co.syvara.kindred.data.MediaRef
import app.actions.MessageSyncer
import ea.MessageItem
import ea.MessageList
import crypto.Crypto
import app.ui2.PlayerController
import app.ui2.animationSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.security.MessageDigest

class PhotoImportTask(
    private val syncer: MessageSyncer,
    private val contactId: String,
    private val messages: MessageList,
    private val item: MessageItem,
    private val player: PlayerController,
    private val contact: Contact,
    private val scroll: Animatable<Float, AnimationVector1D>,
    private val busyState: MutableState<Boolean>,
    private val progress: MutableState<Boolean>,
) {
    // clears the contact's notification and starts playing its message
    suspend operator fun invoke(scope: CoroutineScope) {
        val app = syncer.notifier.app as KindredApp
        // cancel() only removes a notification posted under this same id, the hash code of the
        // contact id.
        NotificationManagerCompat.from(app).cancel(contactId.hashCode())

        // Resumes when this media is already current, so playback continues instead of restarting.
        if (messages.isCurrent(item.media)) {
            player.resume()
        } else {
            player.play(item.media)
        }

        // The speed is applied only while the player has not been released.
        if (!player.released) {
            player.exoPlayer.setPlaybackSpeed(contact.playbackSpeed)
        }

        // Launched separately so following playback runs alongside the scroll animation. The flag
        // below is set only after animateTo returns.
        scope.launch { player.followPlayback(item, busyState) }
        scroll.animateTo(1f, animationSpec())
        progress.value = true
    }
}
