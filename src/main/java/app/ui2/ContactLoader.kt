/*
 * Accepts an invite on a coroutine, first creating an identity when the placeholder flow has none,
 * then publishes the contact, ticks haptically, signals a sync, fades in, waits 1.2 s and hands
 * the contact to onLoaded. Any failure other than cancellation is shown through errorState and
 * clears loadingState.
 */
package app.ui2

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import app.actions.MessageSyncer
import app.ui.SwitchedFunction
import crypto.CryptoUtil
import app.sync.InvitePreview
import app.util.ErrorMessages
import co.syvara.kindred.data.Contact
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

class ContactLoader(
    private val showPlaceholder: Boolean,
    private val messageSyncer: MessageSyncer,
    private val request: InvitePreview,
    private val view: View,
    private val fadeAnimator: Animatable<Float, AnimationVector1D>,
    private val onLoaded: (Contact) -> Unit,
    private val sessionIdState: MutableState<String>,
    private val contactState: MutableState<Contact?>,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val storage = messageSyncer.store
        try {
            // Without a stored identity, create one before accepting the invite.
            if (showPlaceholder && storage.state.value.identity == null) {
                val key = sessionIdState.value
                val newIdentity = CryptoUtil.generateEd25519KeyPair()
                // The new key pair is stored under the session id from sessionIdState before
                // acceptInvite runs.
                storage.update(SwitchedFunction(1, key, newIdentity))
            }
            val contact = messageSyncer.invites.acceptInvite(request)
            contactState.value = contact
            CallUiHelpers.performHapticTick2(view)
            messageSyncer.syncSignal.tryEmit(Unit)
            fadeAnimator.animateTo(1f, animationSpec = spring(dampingRatio = 1f, stiffness = 170f))
            // If the coroutine is cancelled during the fade or this delay, onLoaded never runs and
            // no error is shown.
            delay(1200L)
            onLoaded(contact)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorState.value = ErrorMessages.describe(e)
            loadingState.value = false
        }
        return
    }
}
