// Stand-in for androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState (R name animation.TransitionState; an l1.d0_2).
package animation;

public class TransitionState extends l1.d0_2 {
    public TransitionState(Object initialValue) {
        super(initialValue);
    }
}
