/*
 * Accepts an invite and animates the result in. When fetching is enabled and no identity exists
 * yet, it first creates one with fresh keys. On success it stores the contact, plays a haptic
 * click, emits an event, springs the animator to 1, waits, and then hands the contact on. Invite
 * and network failures become error text and end the loading state.
 */
package app.ui

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import co.syvara.kindred.data.AppState
import co.syvara.kindred.data.Contact
import kotlinx.coroutines.delay
import java.io.IOException

internal class ContactLoadEffect(
    private val fetchEnabled: Boolean,
    private val host: InviteSyncWorker,
    private val repository: InviteParams,
    private val rootView: View,
    private val animator: Animatable<Float, AnimationVector1D>,
    private val onContactLoaded: (Contact) -> Unit,
    private val contactIdState: MutableState<String>,
    private val contactState: MutableState<Contact?>,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>
) {

    suspend fun invokeSuspend() {
        val executor = host.executor as Executor2
        try {
            // The identity step is skipped entirely when fetchEnabled is false; acceptInvite runs
            // either way.
            if (fetchEnabled) {
                // Without an identity yet, set one up with fresh keys before accepting.
                val hasIdentity =
                    ((executor.stateHolder as StateHolder).state.value as AppState).identity != null
                if (!hasIdentity) {
                    val token = contactIdState.value
                    val freshKeys = CryptoUtil.generateEd25519KeyPair()
                    executor.execute(StateUpdate(9, token, freshKeys))
                }
            }
            // Accept the invite
            val loadedContact = (host.inviteManager as InviteManager).acceptInvite(repository)
            // The contact is stored before the feedback and animation, so it is available while
            // they play.
            contactState.value = loadedContact

            ChatUi.performHapticClick(rootView)
            (host.events as me.e_2).m(Unit)

            val stiffness = 170f
            animator.animateTo(1f, spring(1f, stiffness))

            // Hold briefly after the animation before handing the contact on
            delay(1200)

            // Reached only after the animation and the 1200 ms delay; if the coroutine is
            // cancelled first, the callback never runs.
            onContactLoaded(loadedContact)
        } catch (e: InviteException) {
            errorState.value = e.message
            loadingState.value = false
        } catch (e: IOException) {
            errorState.value = "Couldn't reach Kindred. Try again."
            loadingState.value = false
        }
    }
}
