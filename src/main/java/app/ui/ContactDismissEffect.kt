/*
 * Runs when a contact is dismissed. It clears that contact's notification, moves the presenter,
 * applies the contact's saved speed, starts selection playback, and then animates to completion
 * before marking the dismissal done.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.core.app.NotificationManagerCompat
import co.syvara.kindred.KindredApp
import co.syvara.kindred.data.Contact
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ContactDismissEffect(
    private val host: InviteSyncWorker,
    private val contactId: String,
    private val selector: FilmSelector,
    private val selection: FilmSelection,
    private val presenter: FilmPlayer,
    private val contact: Contact,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val flagState: MutableState<Boolean>,
    private val doneState: MutableState<Boolean>
) {
    /**
     * doneState is set only after animateTo returns, so cancelling during the animation leaves it
     * false.
     */
    suspend fun invokeSuspend(scope: CoroutineScope) {
        val app = (host.notificationHelper as NotificationHelper).app as KindredApp
        
        // Clear this contact's notification
        run {
            // cancel only affects a notification posted under exactly this id,
            // contactId.hashCode().
            val safeHashCode = contactId.hashCode()
            NotificationManagerCompat.from(app).cancel(safeHashCode)
        }
        
        // A position the selector already contains sends the presenter to its last position
        // instead of seeking to it.
        val isSelected = selector.contains(selection.position)
        if (isSelected) {
            presenter.seekToLast()
        } else {
            presenter.seekTo(selection.position)
        }
        
        // Apply the contact's saved speed, keeping the current pitch
        val targetSpeed = contact.speed
        // Speed is applied only while the presenter is not released.
        if (!presenter.released) {
            presenter.player.x0(); val p = presenter.player
            p.o0(m6.r0_2(targetSpeed, p.c1.o.b))
        }
        
        // Launched rather than awaited, so playback runs alongside the animation below.
        scope.launch { SelectionPlaybackEffect(selection, presenter, flagState, 11).invokeSuspend() }

        animatable.animateTo(1f, ShapeDrawer.printInkSpec())
        doneState.value = true
    }
}
