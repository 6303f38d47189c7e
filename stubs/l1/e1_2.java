// Stand-in for androidx.compose.animation.core.Transition.TransitionAnimationState (P name l1.e1_2); no first-commit file builds one.
package l1;

public abstract class e1_2 {
}
