/*
 * Applies one drag step by snapping two Animatables, with no animation. The pull offset grows by
 * delta but never drops below zero. The open progress is one minus the pull as a share of
 * threshold, clamped to the range 0 to 1.
 */
package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// One step of the film card's dismiss drag (ExpandOnChange launches it; missing from the tree, body
// kept small): the card follows the finger down by delta pixels, and the card's open progress
// falls with the distance pulled, reaching 0 at threshold (the box height).
internal class SettleAnimation(
    private val expansion: l1.c_2,
    private val delta: Float,
    private val threshold: Float,
    private val offset: l1.c_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val pulled = offset as Animatable<Float, AnimationVector1D>
        @Suppress("UNCHECKED_CAST")
        val open = expansion as Animatable<Float, AnimationVector1D>
        // Worked example: with threshold 400, offset 100 and delta 60, the distance is 160 and
        // open becomes 1 - 0.4 = 0.6. With delta -200, the distance is clamped to 0 and open
        // becomes 1.
        val distance = (pulled.value + delta).coerceAtLeast(0f)
        pulled.snapTo(distance)
        open.snapTo(1f - (distance / threshold).coerceIn(0f, 1f))
    }
}
