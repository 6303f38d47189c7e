// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under the name runtime.RecomposeScope (AppTheme); the object is an androidx.compose.runtime.RecomposeScopeImpl.
package runtime;

public abstract class RecomposeScope extends androidx.compose.runtime.RecomposeScope {
    protected RecomposeScope(androidx.compose.runtime.Composition composition) {
        super(composition);
    }
}
