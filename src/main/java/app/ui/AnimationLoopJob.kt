package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Snaps [animator] to 1 when [animStartTime] is set. Otherwise, if [animator] is still visible,
 * waits at most 900 ms for [memoRectE] to change, runs [memoizedInterval] after 170 ms and
 * animates [animator] back to 0.
 */
public suspend fun CoroutineScope.runAnimationLoop(
    animStartTime: Double?,
    animator: Animatable<Float, AnimationVector1D>,
    prevFrame: Double?,
    memoRectE: MutableState<Pair<Int, *>>,
    scope: MutableState<Double?>,
    memoizedInterval: MutableState<() -> Unit>,
) {
    // A set start time means the animation is running, so the value is pinned fully visible and
    // nothing fades.
    if (animStartTime != null) {
        animator.snapTo(1.0f)
        return
    }
    // Already hidden, so there is nothing to fade out.
    if (animator.value <= 0.0f) {
        return
    }
    // prevFrame wins when present; scope.value is only the fallback.
    val currentTimeProvider =
        if (prevFrame != null) prevFrame else scope.value

    val top = memoRectE.value.first
    // A timeout is not an error here; the fade-out runs either way.
    withTimeoutOrNull(900L) {
        // Resumes when either half of the pair differs from the values captured above.
        snapshotFlow { memoRectE.value }.first { it.first != top || it.second != currentTimeProvider }
    }
    // Launched rather than awaited, so the callback fires 170 ms into the 440 ms fade instead of
    // after it.
    launch {
        delay(170L)
        memoizedInterval.value.invoke()
    }
    val spec = tween<Float>(durationMillis = 440, easing = CubicBezierEasing(0.3f, 0.0f, 0.2f, 1.0f))
    animator.animateTo(targetValue = 0.0f, animationSpec = spec)
}
