/*
 * A close callback that can be called many times but acts only once. The settled flag guards it,
 * then the camera state and onDismiss are updated at once. The open progress is animated to 0 in
 * the given scope, and only after that does onClosed run.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Closes the film sheet once: marks it closing (settled), leaves the camera, shows the contact's
 * card again (onDismiss(true)), shrinks the sheet back and then reports it closed.
 */
class CloseAction(
    private val onDismiss: cf.c_2,
    private val scope: CoroutineScope,
    private val dragOffset: l1.c_2,
    private val openProgress: l1.c_2,
    private val onClosed: cf.a_2,
    private val settled: MutableState<Any?>,
    private val cameraOpen: MutableState<Any?>,
) : cf.a_2 {
    override fun a(): Any? {
        // Repeated calls during the closing animation stop here, so onDismiss and onClosed each
        // run once.
        if (settled.value == true) return Unit
        settled.value = true
        cameraOpen.value = false
        onDismiss.b(true)
        scope.launch {
            @Suppress("UNCHECKED_CAST")
            (openProgress as Animatable<Float, AnimationVector1D>).animateTo(0f, animationSpec = PrintUi.printTween())
            // This runs only after the animation finishes. If the scope is cancelled first,
            // animateTo throws and onClosed is not called.
            onClosed.a()
        }
        return Unit
    }
}
