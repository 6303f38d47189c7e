/*
 * Wraps a single entries list for the relay and makes it usable with kotlinx.serialization. The
 * serializer for that field is not built at class load. It lives in a kotlin.Lazy in the shared
 * childSerializers array, created through pe.a_2.c with h_2.PUBLICATION and a SerializerFactory
 * initializer, and childSerializers, deserialize and serialize all read it from slot 0. The only
 * constructor is the mask-checking one, so every instance built here has passed the check that the
 * entries element was present.
 */
package co.syvara.kindred.relay;

import cg.q0_2;
import cg.s0_2;
import cg.z_2;

import df.j_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import pe.c_2;
import kotlin.Lazy;
import pe.h_2;

import factories.SerializerFactory;

public final class Entries {
    public static final EntriesCompanion Companion = new EntriesCompanion();
    // Lazily created serializer for the entries list.
    public static final Lazy[] childSerializers;
    public final List entries;

    static {
        // Slot 0 of the array lines up with element index 0, entries, in the descriptor.
        SerializerFactory initializer = new SerializerFactory(29);
        childSerializers = new Lazy[]{pe.a_2.c(h_2.PUBLICATION, initializer)};
    }

    /**
     * Only bit 0 is tested, and higher bits are ignored. The list is kept by reference.
     */
    public Entries(int _seen1, List entries) {
        // The single field is required.
        if (1 != (_seen1 & 1)) {
            q0_2.e(_seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.entries = entries;
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Entries)) {
            return false;
        }
        final Entries o = (Entries) obj;
        return j_2.a(this.entries, o.entries);
    }
    @Override
    public int hashCode() {
        // Delegates to the list's own hashCode, consistent with equals, which compares only this
        // field.
        return this.entries.hashCode();
    }
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Entries(entries=");
        sb.append(this.entries);
        sb.append(")");
        return sb.toString();
    }
    @c_2
    public static final class $serializer implements z_2 {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;
        static {
            final $serializer instance = new $serializer();
            INSTANCE = instance;
            final s0_2 serialDescriptorBuilder = new s0_2("co.syvara.kindred.relay.Entries", instance, 1);
            serialDescriptorBuilder.l("entries", false);
            descriptor = serialDescriptorBuilder;
        }
        private $serializer() {}
        @Override
        public KSerializer[] childSerializers() {
            // Each call returns a fresh array, but getValue yields the Lazy's one stored
            // serializer.
            return new KSerializer[]{(KSerializer) Entries.childSerializers[0].getValue()};
        }
        @Override
        public Entries deserialize(final Decoder decoder) {
            j_2.e(decoder, "decoder");
            final SerialDescriptor descriptor = Entries.$serializer.descriptor;
            final kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            final Lazy[] serializers = Entries.childSerializers;
            List list = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                final int index = beginStructure.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                    // The list read so far is passed in as the previous value, so a repeated index
                    // 0 hands the earlier list to the decoder. seen is set to 1 instead of ORed
                    // because there is only one bit.
                    list = (List) beginStructure.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), list);
                    seen = 1;
                }
                else {
                    reading = false;
                }
            }
            beginStructure.endStructure(descriptor);
            return new Entries(seen, list);
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return Entries.$serializer.descriptor;
        }
        public void serialize(final Encoder encoder, final Entries entries) {
            j_2.e(encoder, "encoder");
            j_2.e(entries, "value");
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // Uses the same Lazy slot as decoding, so both directions share one serializer for the
            // list.
            beginStructure.encodeSerializableElement(descriptor, 0, (KSerializer) Entries.childSerializers[0].getValue(), entries.entries);
            beginStructure.endStructure(descriptor);
        }
        @Override
        public KSerializer[] typeParametersSerializers() {
            return q0_2.b;
        }
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Entries) value);
        }
    }
}
