/*
 * Routes each frame of a ValueAnimator to the handler picked by kind, with target cast to the type
 * that kind expects. Any kind other than 0 throws IllegalStateException on the first frame, not
 * when the listener is built, because the constructor does not check kind.
 */
package app.ui2;

import android.animation.ValueAnimator;

/**
 * Animator update listeners, chosen by kind. Kind 0 is PlayerController's volume fade: each
 * animated value becomes the player's volume, until the controller is released.
 */
public final class ProgressUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public ProgressUpdater(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.kind) {
            case 0:
                PlayerController controller = (PlayerController) this.target;
                // A late frame after release must not touch the released player.
                if (!controller.released) {
                    // The animated value is cast to Float, so the animator must produce Float
                    // values. An animator producing Integer values would throw ClassCastException
                    // here.
                    controller.player.setVolume((Float) animator.getAnimatedValue());
                }
                return;
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
