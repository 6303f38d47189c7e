// Stand-in for androidx.compose.runtime.Composer under the name runtime.UiComposer (R); every member is on androidx.compose.runtime.Composer, the object is an androidx.compose.runtime.ComposerImpl.
package runtime;

public abstract class UiComposer extends runtime.Composer {
    protected UiComposer(androidx.compose.runtime.Composition composition) {
        super(composition);
    }
}
