package app.dispatch;

import app.state.MessageStatus;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.EnumsKt;

/** Builds a serializer on first use. 9: the MessageStatus enum, written by constant name. */
public final class SerializerInitializer implements Function0 {
    public final int id;

    public SerializerInitializer(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 9:
                return EnumsKt.createSimpleEnumSerializer("app.state.MessageStatus", MessageStatus.values());
            default:
                throw new IllegalStateException("no serializer " + this.id);
        }
    }
}
