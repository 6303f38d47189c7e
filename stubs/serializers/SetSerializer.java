// R naming (an invented name) of kotlinx.serialization.internal.LongSerializer, the element serializer of Message.palette: the field INSTANCE IS the real serializer object.
package serializers;

public final class SetSerializer {
    public static final kotlinx.serialization.internal.LongSerializer INSTANCE = kotlinx.serialization.internal.LongSerializer.INSTANCE;

    private SetSerializer() {
    }
}
