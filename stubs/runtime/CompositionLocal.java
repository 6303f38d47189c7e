// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under the R name runtime.CompositionLocal; locals are made as t2.o2 objects.
package runtime;

public abstract class CompositionLocal extends androidx.compose.runtime.ProvidableCompositionLocal {
    protected CompositionLocal(kotlin.jvm.functions.Function0 defaultFactory) {
        super(defaultFactory);
    }
}
