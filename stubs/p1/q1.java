// Stand-in for androidx.compose.foundation.gestures' scroll scope/logic (P name p1.q1): d = orientation; no first-commit file builds one.
package p1;

public abstract class q1 {
    public u0_2 d;
}
