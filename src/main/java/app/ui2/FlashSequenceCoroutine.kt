/*
 * Runs one flash-overlay cycle on alpha. With durationOverride set, the overlay just snaps fully
 * visible. Otherwise a visible overlay waits for fpsState to match, runs the callback in
 * flashState and fades out.
 */
package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun FlashSequenceCoroutine(
    durationOverride: Double?,
    alpha: Animatable<Float, AnimationVector1D>,
    fallbackDelay: Double?,
    fpsState: MutableState<Pair<Int, Double?>>,
    defaultState: MutableState<Double>,
    flashState: MutableState<() -> Any?>
) {
    coroutineScope {
        if (durationOverride != null) {
            alpha.snapTo(1f)
            return@coroutineScope
        }
        if (alpha.value <= 0f) return@coroutineScope
        val d = fallbackDelay ?: defaultState.value
        // The wait is for a state whose first value equals this current one and whose second
        // equals d; a timeout yields null and the fade goes ahead anyway.
        val fps = fpsState.value.first
        // give the camera state up to 900 ms to settle before fading out
        withTimeoutOrNull(900L) {
            StatusCheckCoroutine(fpsState, fps, d)
        }
        // The callback runs alongside the fade, and coroutineScope returns only after both finish.
        launch {
            flashState.value()
        }
        val anim = tween<Float>(
            durationMillis = 440, easing = CubicBezierEasing(0.30f, 0f, 0.20f, 1f)
        )
        alpha.animateTo(targetValue = 0f, animationSpec = anim)
    }
}
