/*
 * Runs a settle-in animation on an ItemHolder's progress, with the variant picking the spring.
 */
package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Springs the owner's animatable to 1; variant 0 uses the softer stiffness.
internal class PulseAnimationCoroutine(
    private val owner: ItemHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
override suspend fun invoke(scope: CoroutineScope) {
    @Suppress("UNCHECKED_CAST")
    val animatable = owner.progress as Animatable<Float, AnimationVector1D>
    val easing = Curves.standardEasing
    // A damping ratio of 1 reaches the target without overshoot; animateTo suspends until it
    // arrives or is cancelled.
    if (variant == 0) animatable.animateTo(1f, spring(dampingRatio = 1f, stiffness = 170f))
    else animatable.animateTo(1f, spring(dampingRatio = 1f, stiffness = 400f))
}
}
