// Stand-in for androidx.compose.animation.core.Animatable under its R name app.anim.ValueAnimation (Kotlin callers only).
package app.anim

typealias ValueAnimation = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
