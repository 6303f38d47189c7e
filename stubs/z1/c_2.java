// Stand-in for androidx.compose.foundation.shape.GenericShape (P name z1.c_2): keeps its path builder (outlines are not computed).
package z1;

public class c_2 implements androidx.compose.ui.graphics.Shape {
    public final kotlin.jvm.functions.Function3 builder;

    public c_2(kotlin.jvm.functions.Function3 builder) {
        this.builder = builder;
    }
}
