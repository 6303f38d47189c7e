/*
 * Applies a delayed state change chosen by caseIndex. Case 0 clears the state after 3.6 s. Case 1
 * clears it after 700 ms, but only when it was set to begin with. Case 2 sets it to true after 700
 * ms. Other cases call the stored lambda after 170 ms.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TimedResetTask(
  private val state: MutableState<Any?>,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
  private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    when (caseIndex) {
      0 -> { delay(3_600L); state.value = null }
      // The null check runs once, before the delay, so the value is still set to null even if it
      // changed during the wait.
      1 -> if (state.value != null) { delay(700L); state.value = null }
      2 -> { delay(700L); state.value = true }
      else -> { delay(170L); @Suppress("UNCHECKED_CAST") (state.value as () -> Unit)() }
    }
  }
}
