// R naming (an invented name) of kotlinx.serialization.internal.StringSerializer, the element serializer of the string lists: the field INSTANCE IS the real serializer object.
package serializers;

public final class StringListSerializer {
    public static final kotlinx.serialization.internal.StringSerializer INSTANCE = kotlinx.serialization.internal.StringSerializer.INSTANCE;

    private StringListSerializer() {
    }
}
