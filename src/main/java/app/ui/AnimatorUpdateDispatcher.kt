/*
 * Routes each ValueAnimator frame to one of two targets chosen by kind; the target is cast on
 * every frame rather than checked at construction.
 */
package app.ui

import android.animation.ValueAnimator
import app.widget.EncoderHandle

/**
 * Forwards each animated float value to [target]: a [FilmPlayer] for [kind] 0, an [EncoderHandle] otherwise.
 */
public class AnimatorUpdateDispatcher(val kind: Int, val target: Any) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                // A target that does not match kind throws ClassCastException on the first frame.
                val t = target as FilmPlayer
                if (!t.fadeCancelled) {
                    t.fadeAnimator.setLevel(animator.animatedValue as Float)
                }
            }
            else -> {
                val t = target as EncoderHandle
                t.gestureDecay = animator.animatedValue as Float?
                t.invalidate(t.bounds)
            }
        }
    }
}
