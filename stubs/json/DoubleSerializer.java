// R naming of kotlinx.serialization.internal.DoubleSerializer: the field INSTANCE IS the real serializer object.
package json;

public final class DoubleSerializer {
    public static final kotlinx.serialization.internal.DoubleSerializer INSTANCE = kotlinx.serialization.internal.DoubleSerializer.INSTANCE;

    private DoubleSerializer() {
    }
}
