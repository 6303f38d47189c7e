/*
 * Turns a press and drag on a seek bar into times for the callback: a first down starts the drag
 * only when enabled, idle and the list has items, each move of that same pointer reports a new
 * time, and lifting or losing it reports null to end the drag.
 */
package app.ui2

import android.view.View
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import playlist.MessageList

class ProgressTracker(
    private val data: MessageList,
    private val view: View,
    private val callback: (Double?) -> Unit,
    private val enabledState: MutableState<Boolean>,
    private val progressState: MutableState<Boolean>,
    private val startX: Float,
    private val width: Float,
) {

    suspend operator fun AwaitPointerEventScope.invoke() {
        val event = awaitFirstDown()

        // Returns without consuming the down, leaving the press to other handlers.
        if (!enabledState.value || progressState.value) {
            return
        }

        val positions = data.items
        if (positions.isEmpty()) {
            return
        }

        CallUiHelpers.performHapticTick2(view)
        val duration = data.totalDuration

        // The x offset from startX over width is clamped to 0..1 and scaled by the total duration;
        // with startX 20, width 200, x 120 and duration 300 this gives 150.
        val progressValue = ((event.position.x - startX) / width).coerceIn(0.0f, 1.0f) * duration
        callback(progressValue)

        // Follow the pressed pointer until it is lifted or lost.
        while (true) {
            val pointerPass = awaitPointerEvent(PointerEventPass.Main)
            var active: PointerInputChange? = null
            for (pointer in pointerPass.changes) {
                if (pointer.id == event.id) {
                    active = pointer
                    break
                }
            }

            if (active == null || !active.pressed) {
                callback(null)
                return
            }

            active.consume()
            val currentProgressValue =
                ((active.position.x - startX) / width).coerceIn(0.0f, 1.0f) * duration
            callback(currentProgressValue)
        }
    }
}
