// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under the name runtime.ScopeUpdate (ChatBubbleKt); the object is an androidx.compose.runtime.RecomposeScopeImpl.
package runtime;

public abstract class ScopeUpdate extends runtime.RecomposeScope {
    protected ScopeUpdate(androidx.compose.runtime.Composition composition) {
        super(composition);
    }
}
