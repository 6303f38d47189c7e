// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under the R name runtime.ProvidableLocal: new ProvidableLocal(defaultFactory).
package runtime;

public class ProvidableLocal extends StaticLocal {
    public ProvidableLocal(kotlin.jvm.functions.Function0 defaultFactory) {
        super(defaultFactory);
    }
}
