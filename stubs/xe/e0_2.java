// L naming of kotlinx.serialization.internal.IntSerializer: the field a is the real serializer object.
package xe;

import kotlinx.serialization.internal.IntSerializer;

public final class e0_2 {
    public static final IntSerializer a = IntSerializer.INSTANCE;

    private e0_2() {
    }
}
