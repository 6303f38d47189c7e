// R naming of kotlinx.serialization.internal.LongSerializer: the field INSTANCE IS the real serializer object.
package json;

public final class LongSerializer {
    public static final kotlinx.serialization.internal.LongSerializer INSTANCE = kotlinx.serialization.internal.LongSerializer.INSTANCE;

    private LongSerializer() {
    }
}
