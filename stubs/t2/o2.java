// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under its P name t2.o2: the class to make every local with (a subclass of every local name).
package t2;

public class o2 extends runtime.ProvidableLocal {
    public o2(kotlin.jvm.functions.Function0 defaultFactory) {
        super(defaultFactory);
    }
}
