package support;

import co.syvara.kindred.relay.FeedEntry;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Builds a serializer on first use, for a lazy serializer slot. Kind 29: the List of FeedEntry
 * serializer of Entries.entries.
 */
public final class LazyInitializer implements Function0<Object> {
    private final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 29:
                return BuiltinSerializersKt.ListSerializer(FeedEntry.$serializer.INSTANCE);
            default:
                throw new IllegalStateException("unknown serializer kind " + this.kind);
        }
    }
}
