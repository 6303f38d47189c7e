package app.feed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.core.app.NotificationManagerCompat
import co.syvara.kindred.KindredApp
import co.syvara.kindred.data.Contact
import app.actions.MessageSyncer
import playlist.FilmFocus
import playlist.MessageList
import app.ui.PrintUi
import app.ui2.PlayerController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PhotoImportTask(
    private val syncer: MessageSyncer,
    private val contactId: String,
    private val messages: MessageList,
    private val item: FilmFocus,
    private val player: PlayerController,
    private val contact: Contact,
    private val scroll: Animatable<Float, AnimationVector1D>,
    private val busyState: MutableState<Boolean>,
    private val progress: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    // clears the contact's notification and starts playing its message
    override suspend fun invoke(scope: CoroutineScope) {
        val app = syncer.notifier.app as KindredApp
        // cancel() only removes a notification posted under this same id, the hash code of the
        // contact id.
        NotificationManagerCompat.from(app).cancel(contactId.hashCode())

        // At or past the last message (the camera) it parks at the end; otherwise it goes to where
        // the film opens.
        if (messages.isPastEnd(item.at)) {
            player.seekToEnd()
        } else {
            player.seekToProgress(item.at)
        }

        // The speed is applied only while the player has not been released.
        if (!player.released) {
            player.player.setPlaybackSpeed(contact.speed)
        }

        // Launched separately so following playback runs alongside the scroll animation. The flag
        // below is set only after animateTo returns.
        scope.launch { player.followPlayback(item, busyState) }
        scroll.animateTo(1f, PrintUi.printTween())
        progress.value = true
    }
}

// Written from its caller: a film that opens on an unread message starts playing there, unless the
// sheet is already closing.
private fun PlayerController.followPlayback(item: FilmFocus, closing: MutableState<Boolean>) {
    if (item.play && !closing.value) setPlaying(true)
}
