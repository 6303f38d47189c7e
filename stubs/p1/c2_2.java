// Stand-in for androidx.compose.foundation.gestures.UpdatableAnimationState (P name p1.c2_2): e = the accumulated delta; no first-commit file builds one.
package p1;

public abstract class c2_2 {
    public float e;
}
