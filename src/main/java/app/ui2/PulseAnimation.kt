/*
 * Runs one animation on a Float Animatable chosen by index: 0 waits 700 ms then springs to 1, 1
 * and 3 tween to 1, 2 and 4 tween to 0, and any other index animates to 0 with the default spec.
 */
package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import app.ui.PrintUi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class PulseAnimation(
    private val animator: Animatable<Float, AnimationVector1D>,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    // The shape the Java screens build it in (animatable, completion, index), run as a launched effect.
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(animator: l1.c_2, completion: Continuation<*>?, index: Int) :
        this(animator as Animatable<Float, AnimationVector1D>, index)

    /**
     * The scope is unused; launching this runs the same animation as calling invoke() directly.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        when (index) {
            0 -> {
                delay(700L)
                animator.animateTo(1f, animationSpec = spring(dampingRatio = 1f, stiffness = 170f))

            }
            1 -> animator.animateTo(1f, animationSpec = PrintUi.printTween())
            2 -> animator.animateTo(0f, animationSpec = PrintUi.printTween())
            3 -> animator.animateTo(1f, animationSpec = PrintUi.printTween())
            4 -> animator.animateTo(0f, animationSpec = PrintUi.printTween())
            else -> animator.animateTo(0f)
        }
    }
}
