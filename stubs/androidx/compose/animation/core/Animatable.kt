// Stand-in for androidx.compose.animation.core.Animatable: no frames are run, so animateTo ends at once at the target.
package androidx.compose.animation.core

class Animatable<T, V : AnimationVector>(initialValue: T) : animation.FloatAnimatable(initialValue) {
    /**
     * The animationSpec is ignored here, unlike Compose, which follows it.
     */
    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T> = spring()) {
        state.value = targetValue
    }

    suspend fun snapTo(targetValue: T) {
        state.value = targetValue
    }

    /** The current value. */
    @Suppress("UNCHECKED_CAST")
    val value: T
        get() = state.value as T
}
