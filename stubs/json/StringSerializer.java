// R naming of kotlinx.serialization.internal.StringSerializer: the field INSTANCE IS the real serializer object.
package json;

public final class StringSerializer {
    public static final kotlinx.serialization.internal.StringSerializer INSTANCE = kotlinx.serialization.internal.StringSerializer.INSTANCE;

    private StringSerializer() {
    }
}
