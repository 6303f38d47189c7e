// L naming of kotlinx.serialization.internal.BooleanSerializer: the field a is the real serializer object.
package xe;

import kotlinx.serialization.internal.BooleanSerializer;

public final class f_2 {
    public static final BooleanSerializer a = BooleanSerializer.INSTANCE;

    private f_2() {
    }
}
