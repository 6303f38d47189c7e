// Stand-in for androidx.compose.runtime.RecomposeScopeImpl: the run-time scope object; a subclass of every scope name the files use.
package androidx.compose.runtime;

public final class RecomposeScopeImpl extends t2.q1 {
    RecomposeScopeImpl(Composition composition) {
        super(composition);
    }
}
