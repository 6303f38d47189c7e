/*
 * Holds the suspending work behind CoroutineTask2. Each mode casts first and second to the types
 * it needs, so a mode launched with the wrong values fails with a ClassCastException. Any mode not
 * listed, 24 included, hides the sheet and then runs the action.
 */
@file:JvmName("CoroutineTask2Bodies")

package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import app.actions.MessageSyncer
import co.syvara.kindred.data.AppState

/** The bodies of CoroutineTask2, by mode. */
@Suppress("UNCHECKED_CAST")
suspend fun run(mode: Int, first: Any?, second: Any?) {
    when (mode) {
        7 -> (first as MessageSyncer).start()
        // The picked favourite reactions (SlotPickHandler) are saved in the settings.
        27 -> (first as MessageSyncer).update(app.actions.MessageAction(0, second as java.util.ArrayList<*>) as (AppState) -> AppState)
        23 -> {
            // The avatar's ring comes in once, when it enters composition.
            val started = second as MutableState<Boolean>
            // The flag is set before the animation starts, so a cancelled or repeated run still
            // does not play it a second time.
            if (!started.value) {
                started.value = true
                (first as Animatable<Float, *>).animateTo(1f)
            }
        }
        else -> {
            (first as SheetState).hide()
            (second as () -> Unit)()
        }
    }
}
