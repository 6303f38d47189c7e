/*
 * Suspends on previewInvite for the captured link, then either hands an existing contact to
 * onInvite or stores the preview in inviteState. Failures of the two caught kinds become text in
 * the error state, and connecting is reset last in every case.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.actions.MessageSyncer
import app.support2.TaggedHolder
import app.sync.InviteException
import java.io.IOException
import kotlinx.coroutines.CoroutineScope

/**
 * The network step of joining with a pasted or scanned invite link (ScreenActionsKt.handlePastedInvite):
 * opens and checks the invite, then opens the conversation when the inviter is already a contact,
 * or puts the invite on screen. A failure the user can act on becomes the screen's error;
 * connecting is cleared on every outcome.
 */
internal class InvitePreviewTask(
    private val graph: MessageSyncer,
    private val link: TaggedHolder,
    private val onInvite: (Any?) -> Any?,
    private val inviteState: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val connecting: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val preview = graph.invites.previewInvite(link)
            val existing = preview.existing
            // An existing contact goes only to onInvite and leaves inviteState as it was;
            // otherwise the whole preview is stored for the screen.
            if (existing != null) onInvite(existing) else inviteState.value = preview
        } catch (e: InviteException) {
            // The exception's own message is shown as is; since it is nullable, a message-less
            // failure writes null into error.
            error.value = e.message
        } catch (e: IOException) {
            error.value = "Couldn't reach Kindred. Check your connection and try again."
        } finally {
            // In finally, so connecting is also reset when any other exception escapes or the
            // coroutine is cancelled.
            connecting.value = false
        }
    }
}
