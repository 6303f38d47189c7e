// L naming of kotlinx.serialization.internal.FloatSerializer: the field a is the real serializer object.
package xe;

import kotlinx.serialization.internal.FloatSerializer;

public final class x_2 {
    public static final FloatSerializer a = FloatSerializer.INSTANCE;

    private x_2() {
    }
}
