/*
 * Six untyped slots a to f are filled by each secondary constructor in its own order and tagged
 * with a kind; b casts them back to the types that constructor took. Kind 1 posts a reaction
 * through the syncer in a launched coroutine. Kind 2 moves the scrub position through startState
 * and seekingState and seeks the player when the drag ends. Kind 3 either closes the card or
 * relaunches its open animations. Every branch returns Unit.
 */
package app.ui2

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import app.actions.MessageSyncer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import playlist.MessageList
import playlist.MessageRecord
import playlist.MessageStore

/**
 * The film sheet's one-argument callbacks (ContactCardContent), chosen by kind: an app lambda R8
 * merged, missing from the tree, so the bodies are kept small. Kind 1 reacts to the message under
 * the cursor with the picked reaction, at the cursor's moment in it (B: DispatchLambda kind 4). Kind 2 scrubs the film from the
 * strip: a time in seconds while dragging, null when the drag ends, which seeks there and leaves
 * it as the pending jump the held frame waits on. Kind 3 ends a dismiss drag (the distance
 * travelled): the card closes once pulled below 80% open, else it springs back.
 */
class ContactCardCallback private constructor(
    private val kind: Int,
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    private val e: Any?,
    private val f: Any?,
) : cf.c_2 {
    /**
     * The caller supplies the kind; kind 1 reads these back as store, record, view, scope, syncer
     * and thread key in slots a to f.
     */
    constructor(store: MessageStore, record: MessageRecord, view: View, scope: CoroutineScope, syncer: MessageSyncer,
        threadKey: String, kind: Int) : this(kind, store, record, view, scope, syncer, threadKey)

    constructor(player: PlayerController, startState: MutableState<Any?>, store: MessageStore, list: MessageList,
        endState: MutableState<Any?>, seekingState: MutableState<Any?>) : this(2, player, startState, store, list, endState, seekingState)

    /**
     * Fixes kind 3: onClose in a, onExit in b, scope in c, dismissedState in d, dismiss and
     * expansion animatables in e and f.
     */
    constructor(onClose: cf.a_2, onExit: cf.c_2, scope: CoroutineScope, dismissedState: MutableState<Any?>,
        dismissAnim: l1.c_2, expansionAnim: l1.c_2) : this(3, onClose, onExit, scope, dismissedState, dismissAnim, expansionAnim)

    @Suppress("UNCHECKED_CAST")
    override fun b(value: Any?): Any? {
        when (kind) {
            1 -> {
                val reaction = value as String
                // With no message for the record there is no haptic and no network call.
                val message = (a as MessageStore).messageFor(b as MessageRecord) ?: return Unit
                // The reaction is stamped with the moment of the message it was made at, where the overlay shows it.
                val at = ((a as MessageStore).list.findItem((b as MessageRecord).position)?.seconds ?: 0.0) * 1000
                ScreenActionsKt.performConfirmHaptic(c as View)
                // react runs in a coroutine on the captured scope, so the callback returns before
                // the call completes; the haptic has already fired.
                val syncer = e as MessageSyncer
                (d as CoroutineScope).launch {
                    // The moment goes out in whole milliseconds: an item at 2.5 s gives 2500,
                    // 1234.9 ms is cut to 1234, and a missing item gives 0.
                    syncer.react(f as String, message.id, reaction, at.toLong())
                }
            }
            2 -> {
                val player = a as PlayerController
                val startState = b as MutableState<Any?>
                val list = d as MessageList
                val seekingState = f as MutableState<Any?>
                val seconds = value as Double?
                if (seconds != null) {
                    seekingState.value = true
                    // Clamped to the film's length: with totalDuration 30.0, a drag to 42.0 stores
                    // 30.0 and one to -1.0 stores 0.0.
                    startState.value = seconds.coerceIn(0.0, list.totalDuration)
                } else {
                    // The last dragged position is taken and startState cleared before seeking; a
                    // release with no dragged position seeks nothing.
                    val at = startState.value as Double?
                    startState.value = null
                    if (at != null) {
                        (e as MutableState<Any?>).value = at
                        // Positions the list reports as past its end go through seekToEnd; all
                        // others seek to that exact time.
                        if (list.isPastEnd(at)) player.seekToEnd() else player.seekToProgress(at)
                    }
                }
            }
            3 -> {
                val dismissedState = d as MutableState<Any?>
                val pulled = e as Animatable<Float, AnimationVector1D>
                val open = f as Animatable<Float, AnimationVector1D>
                // Checks the open fraction, not the pulled distance: open at 0.75 calls onClose,
                // while 0.8 or more reopens the card.
                if (open.value < 0.8f) {
                    (a as cf.a_2).a()
                } else {
                    (c as CoroutineScope).launch {
                        // The pull reset runs as a child coroutine, so both animations play at the
                        // same time.
                        launch { pulled.animateTo(0f) }
                        open.animateTo(1f)
                    }
                    // Set at once, before the animations finish, so the card counts as not
                    // dismissed while it springs back.
                    dismissedState.value = false
                    (b as cf.c_2).b(false)
                }
            }
            else -> throw IllegalStateException("ContactCardCallback kind $kind")
        }
        return Unit
    }
}
