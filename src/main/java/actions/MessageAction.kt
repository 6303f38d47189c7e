/*
 * Click handler chosen by kind. Its only branch works from a message snapshot captured when the
 * handler was built and changes the stored message through the syncer, leaving the screen to
 * follow the store.
 */
package actions

import android.view.View
import androidx.compose.runtime.MutableState
import app.actions.MessageSyncer
import app.ui2.CallUiHelpers
import co.syvara.kindred.data.Message
import co.syvara.kindred.data.copy
import kotlinx.coroutines.launch

/**
 * Click actions of the film controls over a message (R name actions.MessageAction). Only kind 6
 * is built: the Keep button of CallControlsContent. No copy of it is left in either build; the
 * body is written from what the call site captures.
 */
class MessageAction(
    @JvmField val view: View,
    @JvmField val syncer: MessageSyncer,
    @JvmField val message: Message,
    @JvmField val controlsVisible: MutableState<Boolean>,
    @JvmField val kind: Int,
) : functions.Action {
    override fun invoke(): Any {
        when (kind) {
            6 -> {
                // A tick, then the message's kept flag flips in the store; the controls stay shown.
                CallUiHelpers.performHapticTick2(view)
                // Both values come from the captured snapshot, so a stale snapshot flips its own
                // kept value, not the one currently stored.
                val kept = !message.kept
                val id = message.id
                syncer.scope.launch { syncer.update { it.updateMessage(id) { m -> (m as Message).copy(kept = kept) } } }
                controlsVisible.value = true
            }
            else -> throw IllegalStateException("unknown kind $kind")
        }
        return Unit
    }
}
