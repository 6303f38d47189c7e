/*
 * Handles the speed link's click. It plays a haptic tick on view, works out the next speed from
 * the current state value and writes it back to speedState. It then applies the speed to the
 * player unless the player has been released, and saves it on the contact in a coroutine on
 * syncer.scope. Finally it shows the controls again. The contact comes from the first item in
 * list, so with an empty list, or an item without a message, the speed is applied but never saved.
 */
package controls

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.actions.MessageSyncer
import app.ui2.CallUiHelpers
import app.ui2.PlayerController
import co.syvara.kindred.data.Contact
import co.syvara.kindred.data.copy
import kotlinx.coroutines.launch
import playlist.MessageItem
import playlist.MessageList

/**
 * Click actions of the film controls over the player (R name controls.ControlAction). Only kind 3
 * is built: the speed link of CallControlsContent. No copy of it is left in either build; the body
 * is written from what the call site captures: the next speed of 1, 1.5 and 2 goes to the player,
 * the speed state and the contact (Contact.speed, applied when the film opens).
 */
class ControlAction(
    @JvmField val player: PlayerController,
    @JvmField val view: View,
    @JvmField val list: MessageList,
    @JvmField val syncer: MessageSyncer,
    @JvmField val speedState: State<Any?>,
    @JvmField val controlsVisible: MutableState<Boolean>,
    @JvmField val kind: Int,
) : functions.Action {
    override fun invoke(): Any {
        when (kind) {
            3 -> {
                CallUiHelpers.performHapticTick2(view)
                val speed = (speedState.value as Number).toFloat()
                // Steps by 0.5 and wraps once 2 is reached: 1 → 1.5 → 2 → 1. A stored 1.25 would
                // go to 1.75, then 2.25, then back to 1.
                val next = if (speed >= 2.0f) 1.0f else speed + 0.5f
                // The call site hands the speed over as a State; the object is the remembered MutableState.
                (speedState as MutableState<Any?>).value = next
                if (!player.released) {
                    player.player.setPlaybackSpeed(next)
                }
                val contactId = (list.items.firstOrNull() as MessageItem?)?.message?.contactId
                if (contactId != null) {
                    syncer.scope.launch { syncer.update { it.updateContact(contactId) { c -> (c as Contact).copy(speed = next) } } }
                }
                controlsVisible.value = true
            }
            else -> throw IllegalStateException("unknown kind $kind")
        }
        return Unit
    }
}
