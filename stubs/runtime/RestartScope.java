// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under the name runtime.RestartScope (CallUiHelpers); the object is an androidx.compose.runtime.RecomposeScopeImpl.
package runtime;

public abstract class RestartScope extends runtime.ScopeUpdate {
    protected RestartScope(androidx.compose.runtime.Composition composition) {
        super(composition);
    }
}
