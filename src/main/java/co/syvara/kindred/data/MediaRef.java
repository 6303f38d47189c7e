/*
 * An immutable value of six fields (id, parts, headLen, key, length, sha) with a
 * kotlinx.serialization serializer nested inside it. The serializer's descriptor lists the six
 * fields as required elements, indexed 0 to 5. Decoding gathers elements into locals and a
 * bitmask, then passes both to the mask-taking constructor, which checks that all six were read.
 * Encoding writes the same indices in fixed order. Equality, hashing and the string form each
 * cover all six fields.
 */
package co.syvara.kindred.data;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import xe.p0_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import util.HashCombiner;

public final class MediaRef {
    public static final MediaRefCompanion Companion = new MediaRefCompanion();
    public final String id;
    public final int parts;
    public final long headLen;
    public final String key;
    public final long length;
    public final String sha;

    /**
     * Stateless singleton serializer; INSTANCE is the only instance because the constructor is
     * private.
     */
    @ld.c_2
    public static final class $serializer implements GeneratedSerializer<MediaRef> {
        public static final int $stable = 8;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element indices come from the order of the addElement calls, and a false flag marks
            // each element as not optional. deserialize, serialize and childSerializers all depend
            // on this same 0 to 5 order, so reordering one means reordering all of them.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("co.syvara.kindred.data.MediaRef", INSTANCE, 6);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("parts", false);
            pluginDescriptor.addElement("headLen", false);
            pluginDescriptor.addElement("key", false);
            pluginDescriptor.addElement("length", false);
            pluginDescriptor.addElement("sha", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Listed by element index: String, Int, Long, String, Long, String, matching the field
            // types.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public MediaRef deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            // Each element decoded sets one bit (index n sets 1 << n). If all six are read the
            // mask is 1+2+4+8+16+32 = 63. If only key is missing it is 55.
            int seen = 0;
            int parts = 0;
            String id = null;
            String key = null;
            String sha = null;
            // The zero and null starting values only reach the constructor when an element is
            // absent, and the mask records that case.
            long headLen = 0;
            long length = 0;
            boolean reading = true;
            while (reading) {
                // The decoder may return elements in any order, so each case stores by index
                // rather than by position in the loop.
                int index = compositeDecoder.decodeElementIndex(descriptor2);
                switch (index) {
                    // -1 is the decoder's end-of-structure signal; it ends the loop.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = compositeDecoder.decodeStringElement(descriptor2, 0);
                        seen |= 1;
                        break;
                    case 1:
                        parts = compositeDecoder.decodeIntElement(descriptor2, 1);
                        seen |= 2;
                        break;
                    case 2:
                        headLen = compositeDecoder.decodeLongElement(descriptor2, 2);
                        seen |= 4;
                        break;
                    case 3:
                        key = compositeDecoder.decodeStringElement(descriptor2, 3);
                        seen |= 8;
                        break;
                    case 4:
                        length = compositeDecoder.decodeLongElement(descriptor2, 4);
                        seen |= 16;
                        break;
                    case 5:
                        sha = compositeDecoder.decodeStringElement(descriptor2, 5);
                        seen |= 32;
                        break;
                    default:
                        // Any index outside 0 to 5 is not in the descriptor, so decoding stops
                        // here.
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure must come after the loop and before the object is built, which closes
            // the structure opened by beginStructure.
            compositeDecoder.endStructure(descriptor2);
            return new MediaRef(seen, id, parts, headLen, key, length, sha);
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.KSerializer
        public void serialize(Encoder encoder, MediaRef value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            // Every field is written unconditionally in index order, so encoded output always
            // holds all six elements.
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            output.encodeStringElement(descriptor2, 0, value.id);
            output.encodeIntElement(descriptor2, 1, value.parts);
            output.encodeLongElement(descriptor2, 2, value.headLen);
            output.encodeStringElement(descriptor2, 3, value.key);
            output.encodeLongElement(descriptor2, 4, value.length);
            output.encodeStringElement(descriptor2, 5, value.sha);
            output.endStructure(descriptor2);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return p0_2.b;
        }
    }

    /**
     * Used by deserialize. The mask check runs before any field is assigned, and the descriptor is
     * passed with the mask.
     */
    public MediaRef(int seen, String id, int parts, long headLen, String key, long length, String sha) {
        // all six fields (bits 0..5) must have been read
        if (63 != (seen & 63)) {
            p0_2.e(seen, 63, $serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.parts = parts;
        this.headLen = headLen;
        this.key = key;
        this.length = length;
        this.sha = sha;
    }

    /**
     * Direct-construction path. Only id gets a null check here.
     */
    public MediaRef(String id, int parts, long headLen, String key, long length, String sha) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.parts = parts;
        this.headLen = headLen;
        this.key = key;
        this.length = length;
        this.sha = sha;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaRef)) {
            return false;
        }
        // Comparison order: id, parts, headLen, key, length, sha. Reference fields use
        // Intrinsics.areEqual, and primitive fields use !=.
        if (!Intrinsics.areEqual(this.id, ((MediaRef) other).id)) {
            return false;
        }
        if (this.parts != ((MediaRef) other).parts) {
            return false;
        }
        if (this.headLen != ((MediaRef) other).headLen) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, ((MediaRef) other).key)) {
            return false;
        }
        if (this.length != ((MediaRef) other).length) {
            return false;
        }
        return Intrinsics.areEqual(this.sha, ((MediaRef) other).sha);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is built in field order: it starts from id's hash times 31, then each field is
        // fed through HashCombiner in turn with multiplier 31. sha's hash is added last.
        int result = HashCombiner.addInt(this.parts, this.id.hashCode() * 31, 31);
        return this.sha.hashCode() + HashCombiner.addLong(this.length, HashCombiner.addString(HashCombiner.addLong(this.headLen, result, 31), 31, this.key), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Output has the form MediaRef(id=…, parts=…, headLen=…, key=…, length=…, sha=…). sha and
        // the closing parenthesis are passed to HashCombiner.appendAndBuild instead of being
        // appended directly.
        return HashCombiner.appendAndBuild(new StringBuilder("MediaRef(id=").append(this.id).append(", parts=").append(this.parts).append(", headLen=")
                .append(this.headLen).append(", key=").append(this.key).append(", length=").append(this.length).append(", sha="), this.sha, ")");
    }
}
