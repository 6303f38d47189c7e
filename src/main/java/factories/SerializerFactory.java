/*
 * Hands out kotlinx.serialization serializers by id when invoked as a Function0, so one class can
 * act as the lazy factory for many fields. Each invoke runs the builder for the id given at
 * construction, and nothing is cached here. List ids wrap an element serializer in ListSerializer,
 * and ids 9 and 18 give a MessageStatus serializer. An id with no case is accepted by the
 * constructor and throws only when invoked.
 */
package factories;

import app.state.MessageStatus;

import co.syvara.kindred.data.Contact;
import co.syvara.kindred.data.Message;
import co.syvara.kindred.data.PendingInvite;
import co.syvara.kindred.data.Reaction;
import co.syvara.kindred.relay.FeedEntry;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Builds, on first use, the serializers of the data model's list and enum fields: 8 and 28 lists of
 * strings (Settings.favorites, Entry.ids), 9 the MessageStatus enum by constant name, 15 to 17 the
 * AppState lists (contacts, messages, pending), 18 Message.status, 19 face (floats), 20 palette
 * (packed colours as longs), 21 reactions, 29 Entries.entries (FeedEntry).
 */
public final class SerializerFactory implements Function0 {
    public final int id;

    public SerializerFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            // Ids 8 and 28 share one body because both fields are lists of strings.
            case 8:
            case 28:
                return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
            case 9:
                // The enum serializer is built from the serial name and the constants of
                // MessageStatus.values(), and encodes by constant name, so renaming a constant
                // stops stored values with the old name from decoding. Id 18 goes through the
                // enum's own companion serializer instead.
                return EnumsKt.createSimpleEnumSerializer("app.state.MessageStatus", MessageStatus.values());
            case 15:
                return BuiltinSerializersKt.ListSerializer(Contact.$serializer.INSTANCE);
            case 16:
                return BuiltinSerializersKt.ListSerializer(Message.$serializer.INSTANCE);
            case 17:
                return BuiltinSerializersKt.ListSerializer(PendingInvite.$serializer.INSTANCE);
            case 18:
                return MessageStatus.Companion.serializer();
            case 19:
                return BuiltinSerializersKt.ListSerializer(FloatSerializer.INSTANCE);
            case 20:
                return BuiltinSerializersKt.ListSerializer(LongSerializer.INSTANCE);
            case 21:
                return BuiltinSerializersKt.ListSerializer(Reaction.$serializer.INSTANCE);
            case 29:
                return BuiltinSerializersKt.ListSerializer(FeedEntry.$serializer.INSTANCE);
            default:
                // A new field's serializer needs its own case here, or this is thrown the first
                // time it is asked for.
                throw new IllegalStateException("no serializer " + this.id);
        }
    }
}
