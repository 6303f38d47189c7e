package app.ui2;

import android.animation.ValueAnimator;

import ranges.Ranges;

public final class ProgressAnimationAction implements functions.Action {
    public final boolean visible;
    public final PlayerController controller;
    public final float target;

    public ProgressAnimationAction(boolean visible, PlayerController controller, float target) {
        this.visible = visible;
        this.controller = controller;
        this.target = target;
    }

    @Override // functions.Action
    public final Object invoke() {
        if (this.visible) {
            // Dividing by 0.7 means target 0.7 reaches full input; target 0.35 passes 0.5.
            float eased = PrintUi.smoothStep(this.target / 0.7f);
            PlayerController player = this.controller;
            // While locked nothing changes; otherwise the running animator is cancelled so it
            // cannot overwrite this value.
            if (!player.locked) {
                ValueAnimator animator = player.animator;
                if (animator != null) {
                    animator.cancel();
                }
                // Clamped so progress always stays within 0 to 1.
                player.progress.setFloatValue(Ranges.coerceIn(eased, 0.0f, 1.0f));
            }
        }
        return core.Unit.INSTANCE;
    }
}
