/*
 * Holds one immutable record of fifteen values and converts it to and from kotlinx.serialization
 * formats through the nested $serializer. Decoding walks the element indices the decoder reports,
 * stores each value and sets bit n of a mask for element n. It then hands the values and the mask
 * to the first constructor, which fills defaults for unset bits and rejects a missing element 0.
 * Encoding always writes element 0, and writes each other element only when it differs from that
 * same default or the encoder asks for defaults, so an omitted element decodes back to the value
 * it had. The static serializers array supplies the lazily built ids serializer, which
 * childSerializers, deserialize and serialize all share.
 */
package co.syvara.kindred.messaging;

import hashing.HashMixer;

import kotlinx.serialization.encoding.CompositeDecoder;

import cg.FloatSerializer;
import cg.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import cg.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import cg.q0_2;

import co.syvara.kindred.data.MediaRef;

import df.Intrinsics;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

import strings.StringHashes;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import factories.SerializerFactory;

import kotlin.Lazy;
import pe.LazyKt;
import pe.LazyThreadSafetyMode;

import qe.EmptyList;

import yb.BuiltinSerializersKt;

import java.util.List;

/**
 * Value type whose equals, hashCode and toString cover all fifteen fields in the same declaration
 * order that the descriptor uses for element indices.
 */
public final class Entry {
    public static final EntryCompanion Companion = new EntryCompanion();
    /**
     * Indexed by element number: only slot 8 (ids) holds a Lazy and every other slot is null, so
     * code must read serializers[8] and no other index.
     */
    public static final Lazy[] serializers;
    public final long at;
    public final long duration;
    public final float fps;
    public final int height;
    /**
     * Never left null by either constructor path that applies defaults; an absent element or a set
     * default bit gives EmptyList.INSTANCE.
     */
    public final List ids;
    public final String id;
    public final String label;
    public final String name;
    /**
     * media, photo and voice default to null, and hashCode counts each of them as 0 when null.
     */
    public final MediaRef media;
    public final long millis;
    public final String photo;
    public final int color;

    /**
     * Element 0, the one element the descriptor marks as required; neither constructor substitutes
     * a default for it.
     */
    public final String text;

    public final MediaRef voice;
    public final int width;
    static {
        SerializerFactory idsSerializer = new SerializerFactory(28);
        // The ids serializer is created on the first getValue rather than at class load; the array
        // length of 15 matches the descriptor's element count.
        serializers = new Lazy[]{null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, idsSerializer), null, null, null, null, null, null};
    }

    // Used by the generated serializer: bit n of seen is set when field n was read.
    public Entry(int seen, String text, String id, MediaRef media, long duration, int width, int height, float fps,
            long at, List ids, String name, int color, String photo, MediaRef voice, String label, long millis) {
        // Element 0 (t) has no default, so a mask without bit 0 fails here; the throw null after
        // the call ends construction with a NullPointerException should that call ever return.
        if (1 != (seen & 1)) {
            q0_2.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.text = text;
        // Each later check keeps the decoded value only when its bit is set, and otherwise stores
        // the same default that serialize compares against. For example, input with only t and w
        // gives seen = 0x11, so width is kept while id becomes "", media null, ids EmptyList and
        // millis 0L.
        if ((seen & 2) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((seen & 4) == 0) {
            this.media = null;
        } else {
            this.media = media;
        }
        if ((seen & 8) == 0) {
            this.duration = 0L;
        } else {
            this.duration = duration;
        }
        if ((seen & 0x10) == 0) {
            this.width = 0;
        } else {
            this.width = width;
        }
        if ((seen & 0x20) == 0) {
            this.height = 0;
        } else {
            this.height = height;
        }
        if ((seen & 0x40) == 0) {
            this.fps = 0.0F;
        } else {
            this.fps = fps;
        }
        if ((seen & 0x80) == 0) {
            this.at = 0L;
        } else {
            this.at = at;
        }
        // An absent ids gets the shared EmptyList.INSTANCE, the exact value that serialize treats
        // as the default and omits.
        this.ids = (seen & 0x100) == 0 ? EmptyList.INSTANCE : ids;
        if ((seen & 0x200) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 0x400) == 0) {
            this.color = 0;
        } else {
            this.color = color;
        }
        if ((seen & 0x800) == 0) {
            this.photo = null;
        } else {
            this.photo = photo;
        }
        if ((seen & 0x1000) == 0) {
            this.voice = null;
        } else {
            this.voice = voice;
        }
        if ((seen & 0x2000) == 0) {
            this.label = "";
        } else {
            this.label = label;
        }
        // millis is final, so the early return and the fall-through assignment below each set it
        // exactly once.
        if ((seen & 0x4000) == 0) {
            this.millis = 0L;
            return;
        }
        this.millis = millis;
    }

    // Bit n of defaults set means parameter n takes its default value.
    public Entry(String text, String id, MediaRef media, long duration, int width, int height, float fps, long at,
            List ids, String name, int color, String photo, MediaRef voice, String label, long millis, int defaults) {
        // Default bits sit at the same positions as the serializer's seen mask, bit n for
        // parameter n in element order. For example, defaults = 0x102 replaces id with "" and ids
        // with EmptyList.INSTANCE, and uses every other argument as passed.
        String idValue;
        if ((defaults & 2) != 0) {
            idValue = "";
        } else {
            idValue = id;
        }
        // colorValue starts at its default 0 and takes the argument only when bit 0x400 is clear.
        int colorValue = 0;
        List idsValue;
        if ((defaults & 0x100) != 0) {
            idsValue = EmptyList.INSTANCE;
        } else {
            idsValue = ids;
        }
        String nameValue;
        if ((defaults & 0x200) != 0) {
            nameValue = "";
        } else {
            nameValue = name;
        }
        if ((defaults & 0x400) == 0) {
            colorValue = color;
        }
        String labelValue;
        if ((defaults & 0x2000) != 0) {
            labelValue = "";
        } else {
            labelValue = label;
        }
        // The checks run after defaults are applied, so a null id, ids, name or label passes
        // whenever its default bit is set, because the default has already replaced it; text and
        // the nullable fields are not checked here.
        Intrinsics.checkNotNullParameter(idValue, "id");
        Intrinsics.checkNotNullParameter(idsValue, "ids");
        Intrinsics.checkNotNullParameter(nameValue, "name");
        Intrinsics.checkNotNullParameter(labelValue, "e");
        // The remaining defaults are primitives or nullable references, so they go straight to the
        // fields with no check.
        MediaRef mediaValue = (defaults & 4) != 0 ? null : media;
        long durationValue = (defaults & 8) != 0 ? 0L : duration;
        int widthValue = (defaults & 0x10) != 0 ? 0 : width;
        int heightValue = (defaults & 0x20) != 0 ? 0 : height;
        float fpsValue = (defaults & 0x40) != 0 ? 0.0F : fps;
        long atValue = (defaults & 0x80) != 0 ? 0L : at;
        String photoValue = (defaults & 0x800) != 0 ? null : photo;
        MediaRef voiceValue = (defaults & 0x1000) != 0 ? null : voice;
        long millisValue = (defaults & 0x4000) != 0 ? 0L : millis;
        this.text = text;
        this.id = idValue;
        this.media = mediaValue;
        this.duration = durationValue;
        this.width = widthValue;
        this.height = heightValue;
        this.fps = fpsValue;
        this.at = atValue;
        this.ids = idsValue;
        this.name = nameValue;
        this.color = colorValue;
        this.photo = photoValue;
        this.voice = voiceValue;
        this.label = labelValue;
        this.millis = millisValue;
    }

    @Override
    public final boolean equals(Object object) {
        // Compares fields in declaration order and returns false at the first difference, so a
        // cheap identity match short-circuits before any field is read.
        if (this == object) {
            return true;
        }
        if (!(object instanceof Entry)) {
            return false;
        }
        Entry entry = (Entry) object;
        if (!Intrinsics.areEqual(this.text, entry.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, entry.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.media, entry.media)) {
            return false;
        }
        if (this.duration != entry.duration) {
            return false;
        }
        if (this.width != entry.width) {
            return false;
        }
        if (this.height != entry.height) {
            return false;
        }
        // Float.compare rather than != makes NaN equal to NaN and 0.0F unequal to -0.0F.
        if (Float.compare(this.fps, entry.fps) != 0) {
            return false;
        }
        if (this.at != entry.at) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ids, entry.ids)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, entry.name)) {
            return false;
        }
        if (this.color != entry.color) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photo, entry.photo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voice, entry.voice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, entry.label)) {
            return false;
        }
        return this.millis == entry.millis;
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order with multiplier 31, starting from text.hashCode(), so
        // text must be non-null here. Keep the argument orders as they are: mixString and mixLong
        // take the running hash first, while mixInt and mixFloat take the field value first.
        int withId = StringHashes.mixString(this.text.hashCode() * 31, 31, this.id);
        MediaRef media = this.media;
        // media, photo and voice are added inline as 0 when null, then multiplied by 31 before the
        // next field is folded in.
        int withDuration = HashMixer.mixLong((withId + (media == null ? 0 : media.hashCode())) * 31, 31, this.duration);
        int withWidth = StringHashes.mixInt(this.width, withDuration, 31);
        int withHeight = StringHashes.mixInt(this.height, withWidth, 31);
        // fps and at are chained in one expression, fps mixed first, which matches their
        // declaration order.
        int withAt = HashMixer.mixLong(HashMixer.mixFloat(this.fps, withHeight, 31), 31, this.at);
        int withName = StringHashes.mixString((this.ids.hashCode() + withAt) * 31, 31, this.name);
        int withColor = StringHashes.mixInt(this.color, withName, 31);
        String photo = this.photo;
        int withPhoto = (withColor + (photo == null ? 0 : photo.hashCode())) * 31;
        MediaRef voice = this.voice;
        int withLabel = StringHashes.mixString((withPhoto + (voice != null ? voice.hashCode() : 0)) * 31, 31, this.label);
        // millis is the last term and is added without a further multiply by 31.
        return Long.hashCode(this.millis) + withLabel;
    }

    @Override
    public final String toString() {
        // Labels reuse the short serial names (t, dur, w, h, e, ms) rather than field names, and
        // null media, photo or voice print as "null" through StringBuilder.append.
        StringBuilder stringBuilder = new StringBuilder("Entry(t=");
        stringBuilder.append(this.text);
        stringBuilder.append(", id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", media=");
        stringBuilder.append(this.media);
        stringBuilder.append(", dur=");
        stringBuilder.append(this.duration);
        stringBuilder.append(", w=");
        stringBuilder.append(this.width);
        stringBuilder.append(", h=");
        stringBuilder.append(this.height);
        stringBuilder.append(", fps=");
        stringBuilder.append(this.fps);
        stringBuilder.append(", at=");
        stringBuilder.append(this.at);
        stringBuilder.append(", ids=");
        stringBuilder.append(this.ids);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", color=");
        stringBuilder.append(this.color);
        stringBuilder.append(", photo=");
        stringBuilder.append(this.photo);
        stringBuilder.append(", voice=");
        stringBuilder.append(this.voice);
        stringBuilder.append(", e=");
        stringBuilder.append(this.label);
        stringBuilder.append(", ms=");
        stringBuilder.append(this.millis);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @pe.c_2
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Shared instance; the private constructor below keeps it the only one, and the first
         * constructor reads its descriptor when reporting a missing field.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Element 0 is added as not optional and the other fourteen as optional. The order of
            // the addElement calls fixes the indices used by childSerializers, deserialize,
            // serialize and the seen bits, so inserting or reordering an element shifts all of
            // them.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("co.syvara.kindred.messaging.Entry", INSTANCE, 15);
            generatedDescriptor.addElement("t", false);
            generatedDescriptor.addElement("id", true);
            generatedDescriptor.addElement("media", true);
            generatedDescriptor.addElement("dur", true);
            generatedDescriptor.addElement("w", true);
            generatedDescriptor.addElement("h", true);
            generatedDescriptor.addElement("fps", true);
            generatedDescriptor.addElement("at", true);
            generatedDescriptor.addElement("ids", true);
            generatedDescriptor.addElement("name", true);
            generatedDescriptor.addElement("color", true);
            generatedDescriptor.addElement("photo", true);
            generatedDescriptor.addElement("voice", true);
            generatedDescriptor.addElement("e", true);
            generatedDescriptor.addElement("ms", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // children follows descriptor index order: the nullable elements 2, 11 and 12 wrap
            // their serializer with getNullable, and index 8 forces the lazy ids serializer to be
            // built.
            Lazy[] serializers = Entry.serializers;
            Object[] children = new KSerializer[15];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            children[0] = stringSerializer;
            children[1] = stringSerializer;
            MediaRef.$serializer mediaSerializer = MediaRef.$serializer.INSTANCE;
            children[2] = BuiltinSerializersKt.getNullable(mediaSerializer);
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            children[3] = longSerializer;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            children[4] = intSerializer;
            children[5] = intSerializer;
            children[6] = FloatSerializer.INSTANCE;
            children[7] = longSerializer;
            children[8] = serializers[8].getValue();
            children[9] = stringSerializer;
            children[10] = intSerializer;
            children[11] = BuiltinSerializersKt.getNullable(stringSerializer);
            children[12] = BuiltinSerializersKt.getNullable(mediaSerializer);
            children[13] = stringSerializer;
            children[14] = longSerializer;
            return (KSerializer[]) children;
        }

        @Override
        public final Entry deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            // beginStructure is paired with the endStructure after the loop; the element calls in
            // between must use the same descriptor.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] serializers = Entry.serializers;
            List ids = null;
            String text = null;
            String id = null;
            MediaRef media = null;
            String name = null;
            String label = null;
            long duration = 0L;
            long at = 0L;
            long millis = 0L;
            float fps = 0.0F;
            int seen = 0;
            int width = 0;
            int height = 0;
            int color = 0;
            boolean reading = true;
            String photo = null;
            MediaRef voice = null;
            while (reading) {
                // The decoder returns -1 once no elements remain, and any index past 14 raises
                // UnknownFieldException. Elements may arrive in any order, and element n sets bit
                // 1 << n, e.g. index 13 (e) sets 0x2000.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        text = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        id = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        // The value read so far is passed as the previous value, so a repeated
                        // element hands the earlier result to the serializer instead of starting
                        // from null.
                        media = (MediaRef) input.decodeNullableSerializableElement(descriptor, 2, MediaRef.$serializer.INSTANCE, media);
                        seen |= 4;
                        continue;
                    case 3:
                        duration = input.decodeLongElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        width = input.decodeIntElement(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    case 5:
                        height = input.decodeIntElement(descriptor, 5);
                        seen |= 0x20;
                        continue;
                    case 6:
                        fps = input.decodeFloatElement(descriptor, 6);
                        seen |= 0x40;
                        continue;
                    case 7:
                        at = input.decodeLongElement(descriptor, 7);
                        seen |= 0x80;
                        continue;
                    case 8:
                        // ids uses the lazily built serializer from slot 8 and, like the nullable
                        // elements, receives any earlier ids value as its previous value.
                        ids = (List) input.decodeSerializableElement(descriptor, 8, (KSerializer) serializers[8].getValue(), ids);
                        seen |= 0x100;
                        continue;
                    case 9:
                        name = input.decodeStringElement(descriptor, 9);
                        seen |= 0x200;
                        continue;
                    case 10:
                        color = input.decodeIntElement(descriptor, 10);
                        seen |= 0x400;
                        continue;
                    case 11:
                        photo = (String) input.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, photo);
                        seen |= 0x800;
                        continue;
                    case 12:
                        voice = (MediaRef) input.decodeNullableSerializableElement(descriptor, 12, MediaRef.$serializer.INSTANCE, voice);
                        seen |= 0x1000;
                        continue;
                    case 13:
                        label = input.decodeStringElement(descriptor, 13);
                        seen |= 0x2000;
                        continue;
                    case 14:
                        millis = input.decodeLongElement(descriptor, 14);
                        seen |= 0x4000;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Unset locals keep their zero or null starting values; the constructor ignores them
            // because their bits are clear, except a missing text, which fails there.
            input.endStructure(descriptor);
            return new Entry(seen, text, id, media, duration, width, height, fps, at, ids, name, color, photo, voice, label, millis);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Entry value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            long millis = value.millis;
            String label = value.label;
            MediaRef voice = value.voice;
            String photo = value.photo;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] serializers = Entry.serializers;
            String text = value.text;
            int color = value.color;
            String name = value.name;
            List ids = value.ids;
            long at = value.at;
            float fps = value.fps;
            int height = value.height;
            int width = value.width;
            long duration = value.duration;
            MediaRef media = value.media;
            String id = value.id;
            // Element 0 is written unconditionally; every other element is written only when the
            // encoder wants defaults or the value differs from the default the first constructor
            // would fill in, so omitted elements round-trip unchanged.
            output.encodeStringElement(descriptor, 0, text);
            if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(id, "")) {
                output.encodeStringElement(descriptor, 1, id);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || media != null) {
                output.encodeNullableSerializableElement(descriptor, 2, MediaRef.$serializer.INSTANCE, media);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || duration != 0L) {
                output.encodeLongElement(descriptor, 3, duration);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || width != 0) {
                output.encodeIntElement(descriptor, 4, width);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || height != 0) {
                output.encodeIntElement(descriptor, 5, height);
            }
            // Float.compare treats -0.0F as different from 0.0F, so -0.0F is written and survives
            // a round trip, while 0.0F is omitted unless defaults are encoded.
            if (output.shouldEncodeElementDefault(descriptor, 6) || Float.compare(fps, 0.0F) != 0) {
                output.encodeFloatElement(descriptor, 6, fps);
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || at != 0L) {
                output.encodeLongElement(descriptor, 7, at);
            }
            // ids is compared against EmptyList.INSTANCE, the same object both constructors use as
            // the default, and when written it goes through the slot-8 serializer just as in
            // deserialize.
            if (output.shouldEncodeElementDefault(descriptor, 8) || !Intrinsics.areEqual(ids, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 8, (KSerializer) serializers[8].getValue(), ids);
            }
            if (output.shouldEncodeElementDefault(descriptor, 9) || !Intrinsics.areEqual(name, "")) {
                output.encodeStringElement(descriptor, 9, name);
            }
            if (output.shouldEncodeElementDefault(descriptor, 10) || color != 0) {
                output.encodeIntElement(descriptor, 10, color);
            }
            // photo is written through a nullable String serializer, matching the getNullable
            // wrapper that childSerializers reports for index 11.
            if (output.shouldEncodeElementDefault(descriptor, 11) || photo != null) {
                output.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, photo);
            }
            if (output.shouldEncodeElementDefault(descriptor, 12) || voice != null) {
                output.encodeNullableSerializableElement(descriptor, 12, MediaRef.$serializer.INSTANCE, voice);
            }
            if (output.shouldEncodeElementDefault(descriptor, 13) || !Intrinsics.areEqual(label, "")) {
                output.encodeStringElement(descriptor, 13, label);
            }
            if (output.shouldEncodeElementDefault(descriptor, 14) || millis != 0L) {
                output.encodeLongElement(descriptor, 14, millis);
            }
            // Closes the structure opened above; it runs after all fifteen element checks whether
            // or not any optional element was written.
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Entry has no type parameters, so there are no parameter serializers to report.
            return q0_2.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for the KSerializer contract; a value that is not an Entry fails with
            // ClassCastException at the cast.
            serialize(encoder, (Entry) value);
        }
    }
}
