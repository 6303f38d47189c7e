package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The print frame's hold: a held frame fades in; once the hold ends it fades out and the latest
 * onSettled runs.
 */
class HoldTask(
    private val heldPosition: Double?,
    private val fade: l1.c_2,
    private val fallbackPosition: Double?,
    private val latestFrame: MutableState<Any?>,
    private val shownPosition: MutableState<Any?>,
    private val latestOnSettled: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val alpha = fade as Animatable<Float, AnimationVector1D>
        if (heldPosition != null) {
            alpha.animateTo(1f, animationSpec = l1.n1_2<Float>(160, 0, l1.x_2.a))
        } else {
            alpha.animateTo(0f, animationSpec = l1.n1_2<Float>(320, 0, l1.x_2.a))
            @Suppress("UNCHECKED_CAST")
            (latestOnSettled.value as () -> Any?)()
        }
    }
}
