// Stand-in for androidx.compose.animation.core.VectorConvertersKt (R name animation.Converters): CONVERTER = Float.VectorConverter.
package animation;

import androidx.compose.animation.core.AnimationVector1D;

public final class Converters {
    public static final ValueConverter CONVERTER = new ValueConverter(
            (kotlin.jvm.functions.Function1<Object, Object>) vector -> Float.valueOf(((AnimationVector1D) vector).value));

    private Converters() {
    }
}
