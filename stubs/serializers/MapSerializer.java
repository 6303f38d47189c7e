// R naming (an invented name) of kotlinx.serialization.internal.FloatSerializer, the element serializer of Message.face: the field INSTANCE IS the real serializer object.
package serializers;

public final class MapSerializer {
    public static final kotlinx.serialization.internal.FloatSerializer INSTANCE = kotlinx.serialization.internal.FloatSerializer.INSTANCE;

    private MapSerializer() {
    }
}
