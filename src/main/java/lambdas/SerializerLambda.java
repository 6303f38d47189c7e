package lambdas;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Builds a serializer on first use, for a lazy serializer slot. Kind 28: the List of String
 * serializer of Entry.ids.
 */
public final class SerializerLambda implements Function0<Object> {
    private final int kind;

    public SerializerLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 28:
                return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
            default:
                throw new IllegalStateException("unknown serializer kind " + this.kind);
        }
    }
}
