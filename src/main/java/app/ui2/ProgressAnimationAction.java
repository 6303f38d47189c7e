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
            float eased = app.ui.PrintUi.smoothStep(this.target / 0.7f);
            PlayerController player = this.controller;
            // Once released nothing changes; otherwise the running fade is cancelled so it
            // cannot overwrite this value.
            if (!player.released) {
                ValueAnimator animator = player.fadeAnimator;
                if (animator != null) {
                    animator.cancel();
                }
                // Clamped so the volume always stays within 0 to 1.
                player.player.setVolume(Ranges.coerceIn(eased, 0.0f, 1.0f));
            }
        }
        return core.Unit.INSTANCE;
    }
}
