package app.ui

import androidx.compose.animation.core.spring

/**
 * Springs [clock]'s alpha to 1; [variant] 0 uses a softer spring than the other variants.
 */
public suspend fun fadeAlpha(variant: Int, clock: Clock) {
    val animItem = clock.alpha
    val f = 1.0f
    val easing = Easings.EaseOut
    when (variant) {
        0 -> {
            // A damping ratio of 1 settles at 1 without overshoot; lower stiffness makes it slower
            // than the 400 branch.
            val spec = spring<Float>(dampingRatio = 1.0f, stiffness = 170.0f)
            animItem.animateTo(targetValue = f, animationSpec = spec)
        }
        else -> {
            val spec = spring<Float>(dampingRatio = 1.0f, stiffness = 400.0f)
            animItem.animateTo(targetValue = f, animationSpec = spec)
        }
    }
}
