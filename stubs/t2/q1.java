// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under the name t2.q1 (P); the object is an androidx.compose.runtime.RecomposeScopeImpl.
package t2;

public abstract class q1 extends runtime.RestartScope {
    protected q1(androidx.compose.runtime.Composition composition) {
        super(composition);
    }

    /** release: the scope leaves the composition. */
    public void d() {
        release();
    }
}
