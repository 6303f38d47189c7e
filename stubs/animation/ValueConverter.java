// Stand-in for androidx.compose.animation.core.TwoWayConverter (R name animation.ValueConverter): fromVector turns a vector back into a value.
package animation;

public final class ValueConverter {
    public final kotlin.jvm.functions.Function1 fromVector;

    public ValueConverter(kotlin.jvm.functions.Function1 fromVector) {
        this.fromVector = fromVector;
    }
}
