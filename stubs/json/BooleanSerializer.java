// R naming of kotlinx.serialization.internal.BooleanSerializer: the field INSTANCE IS the real serializer object.
package json;

public final class BooleanSerializer {
    public static final kotlinx.serialization.internal.BooleanSerializer INSTANCE = kotlinx.serialization.internal.BooleanSerializer.INSTANCE;

    private BooleanSerializer() {
    }
}
