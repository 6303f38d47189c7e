// L naming of kotlinx.serialization.internal.StringSerializer: the field a is the real serializer object.
package xe;

import kotlinx.serialization.internal.StringSerializer;

public final class b1_2 {
    public static final StringSerializer a = StringSerializer.INSTANCE;

    private b1_2() {
    }
}
