package app.ui2

import androidx.compose.animation.core.spring

// Springs the owner's animatable to 1; variant 0 uses the softer stiffness.
internal suspend fun PulseAnimationCoroutine(variant: Int, owner: OnboardingState) {
    val animatable = owner.progress
    val easing = Curves.standardEasing
    // Damping ratio 1 settles at 1 without overshoot; only stiffness differs.
    if (variant == 0) animatable.animateTo(1f, spring(dampingRatio = 1f, stiffness = 170f))
    else animatable.animateTo(1f, spring(dampingRatio = 1f, stiffness = 400f))
}
