// Stand-in for androidx.compose.animation.core.AnimationSpecKt: spring(), tween() (the P-named l1.n1_2 spec).
package androidx.compose.animation.core

fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null): SpringSpec<T> =
    SpringSpec(dampingRatio, stiffness, visibilityThreshold)

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: l1.s_2 = l1.x_2.a): l1.n1_2<T> =
    l1.n1_2(durationMillis, delayMillis, easing)
