// L naming of kotlinx.serialization.builtins.BuiltinSerializersKt: a = getNullable, handing on to the real one.
package ob;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class f8_2 {
    private f8_2() {
    }

    public static <T> KSerializer<T> a(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
