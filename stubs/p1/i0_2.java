// Stand-in for androidx.compose.foundation.gestures.ScrollableNode (P name p1.i0_2): v0 = orientation; no first-commit file builds one.
package p1;

public abstract class i0_2 {
    public u0_2 v0;
}
