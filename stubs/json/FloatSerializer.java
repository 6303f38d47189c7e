// R naming of kotlinx.serialization.internal.FloatSerializer: the field INSTANCE IS the real serializer object.
package json;

public final class FloatSerializer {
    public static final kotlinx.serialization.internal.FloatSerializer INSTANCE = kotlinx.serialization.internal.FloatSerializer.INSTANCE;

    private FloatSerializer() {
    }
}
