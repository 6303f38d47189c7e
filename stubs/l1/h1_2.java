// Stand-in for androidx.compose.animation.core.Transition (P name l1.h1_2), the members its frame callbacks use:
// a = transition state, b = the seeking state (null when not seeking), f = play time, g = start time, g() = finished,
// h(playTimeNanos, scaleToEnd) = advance, i = animations, j = child transitions. No first-commit file builds one.
package l1;

public abstract class h1_2 {
    public b1_2 a;
    public Object b;
    public t2.e1_2 f;
    public t2.e1_2 g;
    public final java.util.ArrayList<Object> i = new java.util.ArrayList<>();
    public final java.util.ArrayList<Object> j = new java.util.ArrayList<>();

    public abstract boolean g();

    public abstract void h(long playTimeNanos, boolean scaleToEnd);
}
