/*
 * Holds one immutable message record and lets kotlinx.serialization read and write it. A Message
 * is built by a public constructor, by copy$default, or by $serializer.deserialize. deserialize
 * reads elements by index, sets one bit per element in a seen mask, and hands that mask to a
 * constructor that fills defaults for absent optional elements. serialize always writes the five
 * required elements, and writes each optional one only when it differs from the default that
 * constructor would restore. Element index k, bit 1 << k, the descriptor order, childSerializers
 * and lazySerializers slots all share one numbering, so changing a field means changing all of
 * them together.
 */
package co.syvara.kindred.data;

import factories.SerializerFactory;

import hashing.HashCombiner;

import helpers.HashHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import app.state.MessageStatus;

import text.StringBuilders;

public final class Message {

    /**
     * Single shared companion instance, created when the class is initialized.
     */
    public static final MessageCompanion Companion = new MessageCompanion();

    // Lazily created serializers for status (4), face (16), palette (17) and reactions (20).
    public static final Lazy[] lazySerializers;

    /**
     * id and contactId are the only parameters the full constructor checks for null. Together with
     * outgoing, createdAt and status they form the five elements that must be present when
     * deserializing.
     */
    public final String id;
    public final String contactId;
    public final boolean outgoing;

    public final long createdAt;
    /**
     * Serialized through the lazy serializer in slot 4. Both equals and the copy$default null
     * check treat it as required.
     */
    public final MessageStatus status;

    /**
     * The numeric fields from durationMs through seq are optional elements 5 to 10. Each becomes 0
     * when missing from input and is left out of output when it is 0, unless the encoder asks for
     * defaults.
     */
    public final long durationMs;
    public final long bytes;
    public final int width;
    public final int height;
    public final float fps;
    public final long seq;

    /**
     * Optional element 11. It is null when absent and is written through a nullable MediaRef
     * serializer.
     */
    public final MediaRef media;

    /**
     * kept and compact are optional elements 12 and 13. They default to false on decoding and are
     * written only when true or when defaults are requested.
     */
    public final boolean kept;
    public final boolean compact;

    public final MediaRef voice;
    /**
     * gainDb and facing (elements 15 and 19) are boxed floats so that "not set" can be null, which
     * is their default.
     */
    public final Float gainDb;

    /**
     * face and palette are nullable lists, elements 16 and 17, whose serializers come from lazy
     * slots 16 and 17. Equality and hashing compare them by list contents.
     */
    public final List face;
    public final List palette;
    /**
     * Optional element 18, which defaults to 0.
     */
    public final int readVersion;
    public final Float facing;
    /**
     * Element 20. When it is missing from input it is EmptyList.INSTANCE, never null, and it is
     * written only when the list is not empty.
     */
    public final List reactions;
    /**
     * Element 21. Its default is true, so on output it is written only when false, unless defaults
     * are requested.
     */
    public final boolean recorded;

    static {
        // Only slots 4, 16, 17 and 20 receive a Lazy. Every other slot stays null because those
        // element serializers are fixed singletons taken directly in childSerializers.
        SerializerFactory statusFactory = new SerializerFactory(18);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        lazySerializers = new Lazy[]{null, null, null, null, LazyKt.lazy(mode, statusFactory), null, null, null, null, null, null, null, null, null,
                null, null, LazyKt.lazy(mode, new SerializerFactory(19)), LazyKt.lazy(mode, new SerializerFactory(20)), null, null, LazyKt.lazy(mode, new SerializerFactory(21)),
                null};
    }

    /**
     * Each set bit 1 << k in mask keeps this message's value for field k; a clear bit takes the
     * argument instead. For example, mask = 16 | 64 = 80 keeps status and bytes and takes every
     * other argument. Fields with no matching parameter (id, contactId, outgoing, createdAt,
     * durationMs, width, height, fps, seq) are always copied from the source.
     */
    public static Message copy$default(Message message, MessageStatus status, long bytes, boolean kept, Float gainDb, List face, List palette, int readVersion, Float facing, ArrayList reactions, int mask) {
        String id = message.id;
        String contactId = message.contactId;
        boolean outgoing = message.outgoing;
        long createdAt = message.createdAt;
        MessageStatus newStatus = (mask & 16) != 0 ? message.status : status;
        long durationMs = message.durationMs;
        List newReactions = (1048576 & mask) != 0 ? message.reactions : reactions;
        // These checks fail fast when the source lacks an id or contactId, or when status or
        // reactions resolve to null. The full constructor does not check status or reactions.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(contactId, "contactId");
        Intrinsics.checkNotNullParameter(newStatus, "status");
        Intrinsics.checkNotNullParameter(newReactions, "reactions");
        // The arguments follow the full constructor's field order. For media, kept, compact, voice
        // and the fields after them, the ternary tests the bit of that field's index: 2048 for
        // media up to 2097152 for recorded.
        return new Message(id, contactId, outgoing, createdAt, newStatus, durationMs, (mask & 64) != 0 ? message.bytes : bytes, message.width, message.height, message.fps, message.seq, (mask & 2048) != 0 ? message.media : null, (mask & 4096) != 0 ? message.kept : kept, (mask & 8192) != 0 ? message.compact : true, (mask & 16384) != 0 ? message.voice : null, (32768 & mask) != 0 ? message.gainDb : gainDb, (65536 & mask) != 0 ? message.face : face, (131072 & mask) != 0 ? message.palette : palette, (262144 & mask) != 0 ? message.readVersion : readVersion, (524288 & mask) != 0 ? message.facing : facing, newReactions, (mask & 2097152) != 0 ? message.recorded : true);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Message)) return false;
        Message message = (Message) o;
        if (!Intrinsics.areEqual(this.id, message.id)) return false;
        if (!Intrinsics.areEqual(this.contactId, message.contactId)) return false;
        if (this.outgoing != message.outgoing) return false;
        if (this.createdAt != message.createdAt) return false;
        // status is compared by identity, not by equals.
        if (this.status != message.status) return false;
        if (this.durationMs != message.durationMs) return false;
        if (this.bytes != message.bytes) return false;
        if (this.width != message.width) return false;
        if (this.height != message.height) return false;
        // Float.compare is used instead of ==, so NaN equals NaN, while 0.0f and -0.0f count as
        // different.
        if (Float.compare(this.fps, message.fps) != 0) return false;
        if (this.seq != message.seq) return false;
        if (!Intrinsics.areEqual(this.media, message.media)) return false;
        if (this.kept != message.kept) return false;
        if (this.compact != message.compact) return false;
        if (!Intrinsics.areEqual(this.voice, message.voice)) return false;
        if (!Intrinsics.areEqual(this.gainDb, message.gainDb)) return false;
        if (!Intrinsics.areEqual(this.face, message.face)) return false;
        if (!Intrinsics.areEqual(this.palette, message.palette)) return false;
        if (this.readVersion != message.readVersion) return false;
        if (!Intrinsics.areEqual(this.facing, message.facing)) return false;
        if (!Intrinsics.areEqual(this.reactions, message.reactions)) return false;
        return this.recorded == message.recorded;
    }

    @Override
    public final int hashCode() {
        int headHash = HashCombiner.mixLong(HashCombiner.mixBoolean(HashHelper.mixString(this.id.hashCode() * 31, 31, this.contactId), 31, this.outgoing), 31, this.createdAt);
        int sizeHash = HashCombiner.mixLong(HashCombiner.mixLong((this.status.hashCode() + headHash) * 31, 31, this.durationMs), 31, this.bytes);
        int widthHash = HashHelper.mixInt(this.width, sizeHash, 31);
        int heightHash = HashHelper.mixInt(this.height, widthHash, 31);
        int seqHash = HashCombiner.mixLong(HashCombiner.mixFloat(this.fps, heightHash, 31), 31, this.seq);
        MediaRef mediaRef = this.media;
        // A null media, voice, gainDb, face, palette or facing adds 0 before the next multiply by
        // 31. So a null and an absent-from-input value hash identically.
        int flagsHash = HashCombiner.mixBoolean(HashCombiner.mixBoolean((seqHash + (mediaRef == null ? 0 : mediaRef.hashCode())) * 31, 31, this.kept), 31, this.compact);
        MediaRef voiceRef = this.voice;
        int voiceHash = (flagsHash + (voiceRef == null ? 0 : voiceRef.hashCode())) * 31;
        Float gain = this.gainDb;
        int gainHash = (voiceHash + (gain == null ? 0 : gain.hashCode())) * 31;
        List faceList = this.face;
        int faceHash = (gainHash + (faceList == null ? 0 : faceList.hashCode())) * 31;
        List paletteList = this.palette;
        int paletteHash = (faceHash + (paletteList == null ? 0 : paletteList.hashCode())) * 31;
        int readVersionHash = HashHelper.mixInt(this.readVersion, paletteHash, 31);
        Float facingValue = this.facing;
        int facingHash = (readVersionHash + (facingValue != null ? facingValue.hashCode() : 0)) * 31;
        // reactions is dereferenced without a null check, so a Message built with null reactions
        // throws here.
        int reactionsHash = (this.reactions.hashCode() + facingHash) * 31;
        return Boolean.hashCode(this.recorded) + reactionsHash;
    }

    /**
     * Produces Message(id=..., contactId=..., ...), listing every field in declaration order.
     * Nulls print as "null", and lists use their own toString.
     */
    public final String toString() {
        String id = this.id;
        String contactId = this.contactId;
        boolean outgoing = this.outgoing;
        long createdAt = this.createdAt;
        MessageStatus status = this.status;
        long durationMs = this.durationMs;
        long bytes = this.bytes;
        int width = this.width;
        int height = this.height;
        float fps = this.fps;
        long seq = this.seq;
        MediaRef media = this.media;
        boolean kept = this.kept;
        boolean compact = this.compact;
        MediaRef voice = this.voice;
        Float gainDb = this.gainDb;
        List face = this.face;
        List palette = this.palette;
        int readVersion = this.readVersion;
        Float facing = this.facing;
        List reactions = this.reactions;
        boolean recorded = this.recorded;
        // The helper starts the builder with the literal prefix and the id and contactId pieces.
        // The appends below then continue in the same field order.
        StringBuilder sb = StringBuilders.concat("Message(id=", id, ", contactId=", contactId, ", outgoing=");
        sb.append(outgoing);
        sb.append(", createdAt=");
        sb.append(createdAt);
        sb.append(", status=");
        sb.append(status);
        sb.append(", durationMs=");
        sb.append(durationMs);
        sb.append(", bytes=");
        sb.append(bytes);
        sb.append(", width=");
        sb.append(width);
        sb.append(", height=");
        sb.append(height);
        sb.append(", fps=");
        sb.append(fps);
        sb.append(", seq=");
        sb.append(seq);
        sb.append(", media=");
        sb.append(media);
        sb.append(", kept=");
        sb.append(kept);
        sb.append(", compact=");
        sb.append(compact);
        sb.append(", voice=");
        sb.append(voice);
        sb.append(", gainDb=");
        sb.append(gainDb);
        sb.append(", face=");
        sb.append(face);
        sb.append(", palette=");
        sb.append(palette);
        sb.append(", readVersion=");
        sb.append(readVersion);
        sb.append(", facing=");
        sb.append(facing);
        sb.append(", reactions=");
        sb.append(reactions);
        sb.append(", recorded=");
        sb.append(recorded);
        sb.append(")");
        return sb.toString();
    }

    // Used by the deserializer: each bit of seen marks a field that was present in the input.
    public Message(int seen, String id, String contactId, boolean outgoing, long createdAt, MessageStatus status, long durationMs, long bytes, int width, int height, float fps, long seq, MediaRef media, boolean kept, boolean compact, MediaRef voice, Float gainDb, List face, List palette, int readVersion, Float facing, List reactions, boolean recorded) {
        // 31 is bits 0 to 4: id, contactId, outgoing, createdAt and status. If status was not
        // read, seen might be 15, so 15 & 31 != 31, and a missing-field exception names the absent
        // elements using the descriptor.
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.contactId = contactId;
        this.outgoing = outgoing;
        this.createdAt = createdAt;
        this.status = status;
        // Each optional field keeps its decoded value only when its bit is set. Otherwise it takes
        // the same default that serialize omits, so a value left out on output comes back
        // unchanged.
        if ((seen & 32) == 0) {
            this.durationMs = 0L;
        } else {
            this.durationMs = durationMs;
        }
        if ((seen & 64) == 0) {
            this.bytes = 0L;
        } else {
            this.bytes = bytes;
        }
        if ((seen & 128) == 0) {
            this.width = 0;
        } else {
            this.width = width;
        }
        if ((seen & 256) == 0) {
            this.height = 0;
        } else {
            this.height = height;
        }
        this.fps = (seen & 512) == 0 ? 0.0f : fps;
        if ((seen & 1024) == 0) {
            this.seq = 0L;
        } else {
            this.seq = seq;
        }
        if ((seen & 2048) == 0) {
            this.media = null;
        } else {
            this.media = media;
        }
        if ((seen & 4096) == 0) {
            this.kept = false;
        } else {
            this.kept = kept;
        }
        if ((seen & 8192) == 0) {
            this.compact = false;
        } else {
            this.compact = compact;
        }
        if ((seen & 16384) == 0) {
            this.voice = null;
        } else {
            this.voice = voice;
        }
        if ((32768 & seen) == 0) {
            this.gainDb = null;
        } else {
            this.gainDb = gainDb;
        }
        if ((65536 & seen) == 0) {
            this.face = null;
        } else {
            this.face = face;
        }
        if ((131072 & seen) == 0) {
            this.palette = null;
        } else {
            this.palette = palette;
        }
        if ((262144 & seen) == 0) {
            this.readVersion = 0;
        } else {
            this.readVersion = readVersion;
        }
        if ((524288 & seen) == 0) {
            this.facing = null;
        } else {
            this.facing = facing;
        }
        // With bit 1048576 clear, reactions becomes EmptyList.INSTANCE. This matches serialize,
        // which skips any list equal to EmptyList.
        this.reactions = (1048576 & seen) == 0 ? EmptyList.INSTANCE : reactions;
        // recorded defaults to true, unlike the other booleans. serialize therefore writes it only
        // when false.
        this.recorded = (seen & 2097152) == 0 ? true : recorded;
    }

    // Bits of mask select the default value for the matching field.
    public Message(String id, String contactId, boolean outgoing, long createdAt, MessageStatus status, long durationMs, long bytes, int width, int height, float fps, long seq, MediaRef media, MediaRef voice, List face, List palette, int readVersion, Float facing, int mask) {
        // Bits in mask replace the matching argument with its default. For example, mask = 32 | 64
        // = 96 turns durationMs and bytes into 0 and keeps every other argument. Whatever the
        // mask, kept and compact are passed as false, gainDb as null and reactions as
        // EmptyList.INSTANCE. recorded is passed as the result of testing bit 2097152.
        this(id, contactId, outgoing, createdAt, status, (mask & 32) != 0 ? 0L : durationMs, (mask & 64) != 0 ? 0L : bytes, (mask & 128) != 0 ? 0 : width, (mask & 256) != 0 ? 0 : height, (mask & 512) != 0 ? 0.0f : fps, (mask & 1024) != 0 ? 0L : seq, (mask & 2048) != 0 ? null : media, false, false, (mask & 16384) != 0 ? null : voice, null, (65536 & mask) != 0 ? null : face, (131072 & mask) != 0 ? null : palette, (262144 & mask) != 0 ? 0 : readVersion, (524288 & mask) != 0 ? null : facing, EmptyList.INSTANCE, (mask & 2097152) != 0);
    }

    /**
     * Stores every argument as given. Only id and contactId are checked for null, so status and
     * reactions may be null here, and hashCode would later throw on them.
     */
    public Message(String id, String contactId, boolean outgoing, long createdAt, MessageStatus status, long durationMs, long bytes, int width, int height, float fps, long seq, MediaRef media, boolean kept, boolean compact, MediaRef voice, Float gainDb, List face, List palette, int readVersion, Float facing, List reactions, boolean recorded) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(contactId, "contactId");
        this.id = id;
        this.contactId = contactId;
        this.outgoing = outgoing;
        this.createdAt = createdAt;
        this.status = status;
        this.durationMs = durationMs;
        this.bytes = bytes;
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.seq = seq;
        this.media = media;
        this.kept = kept;
        this.compact = compact;
        this.voice = voice;
        this.gainDb = gainDb;
        this.face = face;
        this.palette = palette;
        this.readVersion = readVersion;
        this.facing = facing;
        this.reactions = reactions;
        this.recorded = recorded;
    }

    /**
     * Reads and writes Message through the descriptor built in the static block below. One
     * INSTANCE is shared, and the seen-mask constructor uses it to report missing fields.
     */
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        public static final int $stable = 8;
        /**
         * Assigned once in the static initializer, after INSTANCE exists, because the descriptor
         * needs that instance.
         */
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        /**
         * Returns one serializer per element, at positions matching element indices 0 to 21.
         * Nullable elements (media, voice, gainDb, face, palette, facing) are wrapped with
         * getNullable. Reading slots 4, 16, 17 and 20 forces their Lazy values on first use.
         */
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = Message.lazySerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
            MediaRef.$serializer serializer = MediaRef.$serializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, booleanSerializer, longSerializer, (KSerializer) lazySerializers[4].getValue(), longSerializer, longSerializer, intSerializer, intSerializer, floatSerializer, longSerializer, BuiltinSerializersKt.getNullable(serializer), booleanSerializer, booleanSerializer, BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(floatSerializer), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[16].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[17].getValue()), intSerializer, BuiltinSerializersKt.getNullable(floatSerializer), (KSerializer) lazySerializers[20].getValue(), booleanSerializer};
        }

        /**
         * Loops over element indices reported by the decoder until it returns -1, which ends the
         * structure. Each case decodes one element and ORs in bit 1 << index. Elements may arrive
         * in any order. A repeated index overwrites the earlier primitive value, and serializable
         * elements receive the previous value as their starting point.
         */
        public final Message deserialize(Decoder decoder) {
            int bit;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = Message.lazySerializers;
            int seen = 0;
            List face = null;
            List palette = null;
            String contactId = null;
            Float gainDb = null;
            // status is held as Object and cast only at construction. If it never arrives, it
            // stays null and the required-bit check in the constructor rejects the input before
            // the field is used.
            Object status = null;
            String id = null;
            MediaRef media = null;
            MediaRef voice = null;
            Float facing = null;
            List reactions = null;
            long createdAt = 0;
            long durationMs = 0;
            long bytes = 0;
            long seq = 0;
            boolean outgoing = false;
            boolean kept = false;
            boolean compact = false;
            float fps = 0.0f;
            int width = 0;
            int height = 0;
            int readVersion = 0;
            boolean reading = true;
            // recorded starts as false here, but that value is discarded when bit 2097152 stays
            // clear, since the constructor substitutes true.
            boolean recorded = false;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        contactId = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        outgoing = composite.decodeBooleanElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        createdAt = composite.decodeLongElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        // The previous status is passed so that a repeated element lets the
                        // decoder update rather than replace it, as the decoder decides.
                        status = composite.decodeSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), status);
                        seen |= 16;
                        break;
                    case 5:
                        durationMs = composite.decodeLongElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        bytes = composite.decodeLongElement(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        width = composite.decodeIntElement(serialDescriptor, 7);
                        seen |= 128;
                        break;
                    case 8:
                        height = composite.decodeIntElement(serialDescriptor, 8);
                        seen |= 256;
                        break;
                    case 9:
                        fps = composite.decodeFloatElement(serialDescriptor, 9);
                        seen |= 512;
                        break;
                    case 10:
                        seq = composite.decodeLongElement(serialDescriptor, 10);
                        seen |= 1024;
                        break;
                    case 11:
                        media = (MediaRef) composite.decodeNullableSerializableElement(serialDescriptor, 11, MediaRef.$serializer.INSTANCE, media);
                        seen |= 2048;
                        break;
                    case 12:
                        kept = composite.decodeBooleanElement(serialDescriptor, 12);
                        seen |= 4096;
                        break;
                    case 13:
                        compact = composite.decodeBooleanElement(serialDescriptor, 13);
                        seen |= 8192;
                        break;
                    case 14:
                        voice = (MediaRef) composite.decodeNullableSerializableElement(serialDescriptor, 14, MediaRef.$serializer.INSTANCE, voice);
                        seen |= 16384;
                        break;
                    case 15:
                        gainDb = (Float) composite.decodeNullableSerializableElement(serialDescriptor, 15, FloatSerializer.INSTANCE, gainDb);
                        // From here the bit is put in a local before OR-ing, but it still equals 1
                        // << index. For example, case 15 gives 32768.
                        bit = 32768;
                        seen |= bit;
                        break;
                    case 16:
                        face = (List) composite.decodeNullableSerializableElement(serialDescriptor, 16, (KSerializer) lazySerializers[16].getValue(), face);
                        bit = 65536;
                        seen |= bit;
                        break;
                    case 17:
                        palette = (List) composite.decodeNullableSerializableElement(serialDescriptor, 17, (KSerializer) lazySerializers[17].getValue(), palette);
                        bit = 131072;
                        seen |= bit;
                        break;
                    case 18:
                        readVersion = composite.decodeIntElement(serialDescriptor, 18);
                        bit = 262144;
                        seen |= bit;
                        break;
                    case 19:
                        facing = (Float) composite.decodeNullableSerializableElement(serialDescriptor, 19, FloatSerializer.INSTANCE, facing);
                        bit = 524288;
                        seen |= bit;
                        break;
                    case 20:
                        reactions = (List) composite.decodeSerializableElement(serialDescriptor, 20, (KSerializer) lazySerializers[20].getValue(), reactions);
                        bit = 1048576;
                        seen |= bit;
                        break;
                    case 21:
                        recorded = composite.decodeBooleanElement(serialDescriptor, 21);
                        seen |= 2097152;
                        break;
                    // Any index outside 0 to 21 means the input has an element the descriptor does
                    // not know, and decoding stops with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure must run before construction so the decoder can finish the structure.
            // Validation of required fields happens afterwards, in the constructor.
            composite.endStructure(serialDescriptor);
            return new Message(seen, id, contactId, outgoing, createdAt, (MessageStatus) status, durationMs, bytes, width, height, fps, seq, media, kept, compact, voice, gainDb, face, palette, readVersion, facing, reactions, recorded);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes the five required elements always, then each optional element only when it
         * differs from its decoding default or when the encoder asks for defaults. For example,
         * durationMs = 0 is skipped and then read back as 0. The order of calls follows element
         * indices, though the decoder accepts any order.
         */
        public final void serialize(Encoder encoder, Message message) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(message, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = Message.lazySerializers;
            composite.encodeStringElement(serialDescriptor, 0, message.id);
            composite.encodeStringElement(serialDescriptor, 1, message.contactId);
            composite.encodeBooleanElement(serialDescriptor, 2, message.outgoing);
            composite.encodeLongElement(serialDescriptor, 3, message.createdAt);
            composite.encodeSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), message.status);
            // shouldEncodeElementDefault is asked first, so a format configured to include
            // defaults writes every element even when it equals its default.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || message.durationMs != 0) {
                composite.encodeLongElement(serialDescriptor, 5, message.durationMs);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || message.bytes != 0) {
                composite.encodeLongElement(serialDescriptor, 6, message.bytes);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || message.width != 0) {
                composite.encodeIntElement(serialDescriptor, 7, message.width);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 8) || message.height != 0) {
                composite.encodeIntElement(serialDescriptor, 8, message.height);
            }
            // Float.compare separates -0.0f from 0.0f, so an fps of -0.0f is written instead of
            // being folded into the 0.0f default.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 9) || Float.compare(message.fps, 0.0f) != 0) {
                composite.encodeFloatElement(serialDescriptor, 9, message.fps);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 10) || message.seq != 0) {
                composite.encodeLongElement(serialDescriptor, 10, message.seq);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 11) || message.media != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 11, MediaRef.$serializer.INSTANCE, message.media);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 12) || message.kept) {
                composite.encodeBooleanElement(serialDescriptor, 12, message.kept);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 13) || message.compact) {
                composite.encodeBooleanElement(serialDescriptor, 13, message.compact);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 14) || message.voice != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 14, MediaRef.$serializer.INSTANCE, message.voice);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 15) || message.gainDb != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 15, FloatSerializer.INSTANCE, message.gainDb);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 16) || message.face != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 16, (KSerializer) lazySerializers[16].getValue(), message.face);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 17) || message.palette != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 17, (KSerializer) lazySerializers[17].getValue(), message.palette);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 18) || message.readVersion != 0) {
                composite.encodeIntElement(serialDescriptor, 18, message.readVersion);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 19) || message.facing != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 19, FloatSerializer.INSTANCE, message.facing);
            }
            // List equality compares contents, so any empty reactions list counts as equal to
            // EmptyList and is skipped. A non-empty list is written with the slot 20 serializer.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 20) || !Intrinsics.areEqual(message.reactions, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(serialDescriptor, 20, (KSerializer) lazySerializers[20].getValue(), message.reactions);
            }
            // The condition is inverted compared with the other booleans, because recorded's
            // default is true.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 21) || !message.recorded) {
                composite.encodeBooleanElement(serialDescriptor, 21, message.recorded);
            }
            composite.endStructure(serialDescriptor);
        }

        /**
         * Message takes no type parameters, so there are no type-argument serializers to report.
         */
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Message) o);
        }

        static {
            // Declares 22 elements under this serial name. The order of addElement calls fixes
            // each element's index, so it must stay aligned with the switch cases, the bit masks
            // and childSerializers. The boolean marks an element optional: the first five are
            // required, and all others may be absent.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("co.syvara.kindred.data.Message", INSTANCE, 22);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("contactId", false);
            pluginGeneratedSerialDescriptor.addElement("outgoing", false);
            pluginGeneratedSerialDescriptor.addElement("createdAt", false);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            pluginGeneratedSerialDescriptor.addElement("durationMs", true);
            pluginGeneratedSerialDescriptor.addElement("bytes", true);
            pluginGeneratedSerialDescriptor.addElement("width", true);
            pluginGeneratedSerialDescriptor.addElement("height", true);
            pluginGeneratedSerialDescriptor.addElement("fps", true);
            pluginGeneratedSerialDescriptor.addElement("seq", true);
            pluginGeneratedSerialDescriptor.addElement("media", true);
            pluginGeneratedSerialDescriptor.addElement("kept", true);
            pluginGeneratedSerialDescriptor.addElement("compact", true);
            pluginGeneratedSerialDescriptor.addElement("voice", true);
            pluginGeneratedSerialDescriptor.addElement("gainDb", true);
            pluginGeneratedSerialDescriptor.addElement("face", true);
            pluginGeneratedSerialDescriptor.addElement("palette", true);
            pluginGeneratedSerialDescriptor.addElement("readVersion", true);
            pluginGeneratedSerialDescriptor.addElement("facing", true);
            pluginGeneratedSerialDescriptor.addElement("reactions", true);
            pluginGeneratedSerialDescriptor.addElement("recorded", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

    }
}
