/*
 * Hides the controls at most once per launch; the conditions are checked only at the start, not
 * after the wait.
 */
package app.dispatch

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import playlist.MessageRecord

/**
 * The film controls' visibility task (kind 13): while the film plays, shown controls hide again
 * after 2.6 s. Relaunched when the visibility, playing or the current message changes.
 */
class CoroutineTask(
    private val flags: MessageRecord,
    private val controlsVisible: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only a Boolean true counts as shown, and null returns at once. If the task is cancelled
        // during the delay, the controls stay as they are.
        if (flags.playing && controlsVisible.value == true) {
            delay(2600L)
            controlsVisible.value = false
        }
    }
}
