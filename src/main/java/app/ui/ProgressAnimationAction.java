/*
 * Zero-argument action that, when animate is set, eases progress / 0.7 with PrintUi.smoothStep.
 * Unless the controller has finished, it then cancels any running animator and writes the eased
 * value, passed through t7_2.b with bounds 0 and 1, into the controller's progress.
 */
package app.ui;

import android.animation.ValueAnimator;

import app.audio.t7_2;

public final class ProgressAnimationAction implements yd.a_2 {
    public final boolean getAnimate;
    public final ProgressController setController;
    public final float getProgress;

    public ProgressAnimationAction(boolean animate, ProgressController controller, float progress) {
        this.getAnimate = animate;
        this.setController = controller;
        this.getProgress = progress;
    }

    @Override
    public final Object a() {
        if (this.getAnimate) {
            // Dividing by 0.7 makes progress 0.7 map to 1 before easing; for example, 0.35 becomes
            // 0.5.
            float eased = PrintUi.smoothStep(this.getProgress / 0.7F);
            ProgressController controller = this.setController;
            if (!controller.finished) {
                ValueAnimator animator = controller.animator;
                if (animator != null) {
                    // The animator is cancelled first so that it stops driving progress before the
                    // value below is written directly.
                    animator.cancel();
                }
                controller.progress.s0(t7_2.b(eased, 0.0F, 1.0F));
            }
        }
        return ld.y_2.a;
    }
}
