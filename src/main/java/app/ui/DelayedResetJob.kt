/*
 * Each function suspends on a cancellable delay before writing the state, so cancelling its
 * coroutine skips the write.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

public suspend fun resetFlagAfterDelay(state: MutableState<Any?>) {
    delay(2600L)
    state.value = null
}

public suspend fun clearFlagIfSet(state: MutableState<Pair<*, *>?>) {
    // Checked only before waiting, so the value is cleared even if it changes during the 700 ms.
    if (state.value != null) {
        delay(700L)
        state.value = null
    }
}

public suspend fun setFlagAfterDelay(state: MutableState<Any?>) {
    delay(700L)
    state.value = true
}
