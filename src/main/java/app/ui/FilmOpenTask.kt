package app.ui

import android.app.NotificationManager
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import app.actions.MessageSyncer
import app.ui2.PlayerController
import co.syvara.kindred.data.Contact
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import playlist.FilmFocus
import playlist.MessageList

/**
 * Opens the film: the player goes to where the film opens (the camera when that is past the
 * last message), the sheet grows from the contact's card, and an unread film starts playing.
 */
class FilmOpenTask(
    private val syncer: MessageSyncer,
    private val contactId: String,
    private val film: MessageList,
    private val focus: FilmFocus,
    private val player: PlayerController,
    private val contact: Contact,
    private val openProgress: l1.c_2,
    private val settled: MutableState<Any?>,
    private val cameraOpen: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Clears the contact's notification, posted under the contact id's hash code.
        syncer.notifier.app.getSystemService(NotificationManager::class.java)!!.cancel(contactId.hashCode())
        val atCamera = film.isPastEnd(focus.at)
        if (atCamera) player.seekToEnd() else player.seekToProgress(focus.at)
        cameraOpen.value = atCamera
        @Suppress("UNCHECKED_CAST")
        (openProgress as Animatable<Float, AnimationVector1D>).animateTo(1f, animationSpec = PrintUi.printTween())
        if (focus.play && settled.value != true) player.setControlsVisible(true)
    }
}
