// Stand-in for material3's modal bottom sheet window (P name q2.r2_2): a() = dismiss; no first-commit file builds one.
package q2;

public abstract class r2_2 {
    public abstract void a();

    /** Whether the window is showing. */
    public abstract boolean b();
}
