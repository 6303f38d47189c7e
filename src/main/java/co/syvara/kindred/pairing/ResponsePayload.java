/*
 * Carries a response's five values (name, color, id, feed and sig) as an immutable value with
 * equality, hashing and text over all five, plus a nested $serializer for kotlinx.serialization.
 * It has the same fields as InvitePayload except e, so its indices differ: feed is 3 and sig is 4.
 * serialize writes the five fields in that order. deserialize reads them in any order into a bit
 * mask that the mask-checking constructor requires to be complete.
 */
package co.syvara.kindred.pairing;

import cg.c1_2;
import cg.f0_2;
import cg.q0_2;
import cg.s0_2;
import cg.z_2;

import df.j_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import pe.c_2;

public final class ResponsePayload {
    public static final ResponsePayloadCompanion Companion = new ResponsePayloadCompanion();
    public final String name;
    public final int color;
    public final String id;
    public final String feed;
    public final String sig;
    /**
     * Built by deserialize with one bit per field, from 1 for name to 16 for sig, and only the low
     * five bits are checked. For example, a mask of 0x17 (23) has no bit 3, the feed bit: 23 & 31
     * is 23, not 31, so construction ends in the throw.
     */
    public ResponsePayload(int seen1, String name, int color, String id, String feed, String sig) {
        // Every field is required: each of the five bits must be set.
        if (31 != (seen1 & 0x1f)) {
            q0_2.e(seen1, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.color = color;
        this.id = id;
        this.feed = feed;
        this.sig = sig;
    }
    /**
     * Only name and id are passed to j_2.e. Color, feed and sig are stored as given.
     */
    public ResponsePayload(String name, int color, String id, String feed, String sig) {
        j_2.e(name, "name");
        j_2.e(id, "id");
        this.name = name;
        this.color = color;
        this.id = id;
        this.feed = feed;
        this.sig = sig;
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponsePayload)) {
            return false;
        }
        final ResponsePayload o = (ResponsePayload) obj;
        // Color is compared with == and the four strings with j_2.a. The first field that differs
        // ends the comparison.
        return j_2.a(this.name, o.name) && this.color == o.color && j_2.a(this.id, o.id) && j_2.a(this.feed, o.feed) && j_2.a(this.sig, o.sig);
    }
    @Override
    public int hashCode() {
        int hashCode = this.name.hashCode();
        // Combines the five fields in declaration order with multiplier 31 and int wraparound,
        // matching the fields equals compares. Each string field is dereferenced.
        return ((((hashCode * 31 + Integer.hashCode(this.color)) * 31 + this.id.hashCode()) * 31 + this.feed.hashCode()) * 31 + this.sig.hashCode());
    }
    @Override
    public String toString() {
        // Lists all five fields in declaration order inside ResponsePayload(...).
        final StringBuilder sb = new StringBuilder();
        final String name = this.name;
        final int color = this.color;
        final String id = this.id;
        final String feed = this.feed;
        final String sig = this.sig;
        sb.append("ResponsePayload(name=");
        sb.append(name);
        sb.append(", color=");
        sb.append(color);
        sb.append(", id=");
        sb.append(id);
        sb.append(", feed=");
        sb.append(feed);
        sb.append(", sig=");
        sb.append(sig);
        sb.append(")");
        return sb.toString();
    }
    @c_2
    public static final class $serializer implements z_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;
        static {
            // Declares five elements, so the indices run 0 to 4. Any change in name or order must
            // be mirrored in every index used below.
            s0_2 serialDescriptorBuilder = new s0_2("co.syvara.kindred.pairing.ResponsePayload", INSTANCE, 5);
            serialDescriptorBuilder.l("name", false);
            serialDescriptorBuilder.l("color", false);
            serialDescriptorBuilder.l("id", false);
            serialDescriptorBuilder.l("feed", false);
            serialDescriptorBuilder.l("sig", false);
            descriptor = serialDescriptorBuilder;
        }
        private $serializer() {}
        @Override
        public KSerializer[] childSerializers() {
            // Index 1 (color) takes f0_2.a. The other four indices reuse one c1_2.a instance.
            KSerializer[] serializers = new KSerializer[5];
            KSerializer stringSerializer = c1_2.a;
            serializers[0] = stringSerializer;
            serializers[1] = f0_2.a;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            return serializers;
        }
        @Override
        public ResponsePayload deserialize(final Decoder decoder) {
            j_2.e(decoder, "decoder");
            final SerialDescriptor descriptor = this.getDescriptor();
            final kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            int seen = 0;
            int color = 0;
            String name = null;
            String id = null;
            String feed = null;
            String sig = null;
            boolean reading = true;
            while (reading) {
                // Index -1 stops the loop, and indices above 4 throw UnknownFieldException. A
                // duplicate index replaces the earlier value.
                final int index = beginStructure.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        name = beginStructure.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        color = beginStructure.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        id = beginStructure.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        feed = beginStructure.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        sig = beginStructure.decodeStringElement(descriptor, 4);
                        seen |= 0x10;
                        break;
                    default:
                        throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            // Closes the structure first, so the completeness check runs only after all input for
            // this object has been read.
            beginStructure.endStructure(descriptor);
            return new ResponsePayload(seen, name, color, id, feed, sig);
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        /**
         * Emits all five fields in index order with no conditional skipping.
         */
        public void serialize(final Encoder encoder, final ResponsePayload responsePayload) {
            j_2.e(encoder, "encoder");
            j_2.e(responsePayload, "value");
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            beginStructure.encodeStringElement(descriptor, 0, responsePayload.name);
            beginStructure.encodeIntElement(descriptor, 1, responsePayload.color);
            beginStructure.encodeStringElement(descriptor, 2, responsePayload.id);
            beginStructure.encodeStringElement(descriptor, 3, responsePayload.feed);
            beginStructure.encodeStringElement(descriptor, 4, responsePayload.sig);
            beginStructure.endStructure(descriptor);
        }
        @Override
        public KSerializer[] typeParametersSerializers() {
            return q0_2.b;
        }
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ResponsePayload) value);
        }
    }
}
