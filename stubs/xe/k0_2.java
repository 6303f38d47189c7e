// L naming of kotlinx.serialization.internal.LongSerializer: the field a is the real serializer object.
package xe;

import kotlinx.serialization.internal.LongSerializer;

public final class k0_2 {
    public static final LongSerializer a = LongSerializer.INSTANCE;

    private k0_2() {
    }
}
