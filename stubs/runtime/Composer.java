// Stand-in for androidx.compose.runtime.Composer under the name runtime.Composer (R); every member is on androidx.compose.runtime.Composer, the object is an androidx.compose.runtime.ComposerImpl.
package runtime;

public abstract class Composer extends androidx.compose.runtime.Composer {
    protected Composer(androidx.compose.runtime.Composition composition) {
        super(composition);
    }
}
