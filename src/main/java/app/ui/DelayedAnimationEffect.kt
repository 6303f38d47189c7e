/*
 * Runs one animation chosen by step. Only step 0 waits, for 700 ms, and then springs to 1. Steps 1
 * and 3 go to 1 and steps 2 and 4 go to 0 using the ink spec. Any other step animates to 0 with
 * the default spec.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import kotlinx.coroutines.delay

/** Animates the given animatable; step picks the target value and spec. */
internal class DelayedAnimationEffect(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val step: Int
) {
    suspend fun invokeSuspend() {
        when (step) {
            0 -> {
                delay(700)
                val stiffness = 170f
                animatable.animateTo(1f, spring(1f, stiffness))
            }
            1 -> animatable.animateTo(1f, ShapeDrawer.printInkSpec())
            2 -> animatable.animateTo(0f, ShapeDrawer.printInkSpec())
            3 -> animatable.animateTo(1f, ShapeDrawer.printInkSpec())
            4 -> animatable.animateTo(0f, ShapeDrawer.printInkSpec())
            else -> animatable.animateTo(0f)
        }
    }
}
