// Stand-in for androidx.compose.runtime.Composer under the name runtime.GroupComposer (R); every member is on androidx.compose.runtime.Composer, the object is an androidx.compose.runtime.ComposerImpl.
package runtime;

public abstract class GroupComposer extends runtime.UiComposer {
    protected GroupComposer(androidx.compose.runtime.Composition composition) {
        super(composition);
    }
}
