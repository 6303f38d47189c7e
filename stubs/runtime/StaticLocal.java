// Stand-in for androidx.compose.runtime.StaticProvidableCompositionLocal under the R name runtime.StaticLocal; locals are made as t2.o2 objects.
package runtime;

public abstract class StaticLocal extends CompositionLocal {
    protected StaticLocal(kotlin.jvm.functions.Function0 defaultFactory) {
        super(defaultFactory);
    }
}
