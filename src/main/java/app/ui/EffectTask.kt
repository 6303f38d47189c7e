/*
 * A suspend body that does one thing when it is launched, chosen by kind. Kind 2 sets a visibility
 * state to true. Any other kind calls target as a no-argument function.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The film screen's one-shot effects, by kind: 2 shows the controls again (target is their
 * visibility state), 3 closes the sheet (target is onClosed).
 */
class EffectTask(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            2 -> (target as MutableState<Any?>).value = true
            else -> (target as () -> Any?)()
        }
    }
}
