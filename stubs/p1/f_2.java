// Stand-in for androidx.compose.foundation.gestures' bring-into-view request (P name p1.f_2); no first-commit file builds one.
package p1;

public abstract class f_2 {
    /** The bounds to bring into view, read when the request is served. */
    public cf.a_2 a;
    /** The waiting caller, resumed once the bounds are in view. */
    public pf.k_2 b;
}
