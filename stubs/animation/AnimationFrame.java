// Stand-in for androidx.compose.animation.core.AnimationScope (R name animation.AnimationFrame): the value state and velocity of one frame.
// No frames run in this stand-in, so no first-commit file receives one.
package animation;

public abstract class AnimationFrame {
    public androidx.compose.runtime.MutableState value;
    public androidx.compose.animation.core.AnimationVector velocity;
}
