/*
 * Holds an invite's six values (name, color, id, e, feed and sig) as an immutable value, and pairs
 * it with a nested $serializer that maps it to and from a kotlinx.serialization structure.
 * Encoding writes the fields at element indices 0 to 5 in declaration order. Decoding accepts them
 * in whatever order the format reports, records each one in a bit mask, and passes the mask to the
 * mask-checking constructor, which does not finish normally unless all six were seen. The
 * descriptor's names and index order must stay in step with serialize, deserialize and
 * childSerializers.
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

public final class InvitePayload {
    public static final InvitePayloadCompanion Companion = new InvitePayloadCompanion();
    public final String name;
    public final int color;
    public final String id;
    public final String e;
    public final String feed;
    public final String sig;
    /**
     * Used by deserialize: seen1 has one bit per field, from bit 0 (value 1) for name to bit 5
     * (value 32) for sig. Only the low six bits are tested, so higher bits are ignored. For
     * example, a mask of 0x3b lacks bit 2, the id bit: 0x3b & 0x3f is 59, not 63, so the branch is
     * taken and ends in a throw.
     */
    public InvitePayload(int seen1, String name, int color, String id, String e, String feed, String sig) {
        // Every field is required: each of the six bits must be set.
        if (63 != (seen1 & 0x3f)) {
            q0_2.e(seen1, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.color = color;
        this.id = id;
        this.e = e;
        this.feed = feed;
        this.sig = sig;
    }
    /**
     * Direct constructor: only name and id go through j_2.e with their parameter names. Color, e,
     * feed and sig are stored exactly as passed.
     */
    public InvitePayload(String name, int color, String id, String e, String feed, String sig) {
        j_2.e(name, "name");
        j_2.e(id, "id");
        this.name = name;
        this.color = color;
        this.id = id;
        this.e = e;
        this.feed = feed;
        this.sig = sig;
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvitePayload)) {
            return false;
        }
        final InvitePayload o = (InvitePayload) obj;
        // Compares all six fields, color with == and the five strings through j_2.a. The && chain
        // stops at the first field that differs.
        return j_2.a(this.name, o.name) && this.color == o.color && j_2.a(this.id, o.id) && j_2.a(this.e, o.e) && j_2.a(this.feed, o.feed) && j_2.a(this.sig, o.sig);
    }
    @Override
    public int hashCode() {
        // Folds the six fields in declaration order with multiplier 31, wrapping on int overflow.
        // It covers the same fields as equals and calls hashCode on every string field.
        int hashCode = this.name.hashCode();
        return (((((hashCode * 31 + Integer.hashCode(this.color)) * 31 + this.id.hashCode()) * 31 + this.e.hashCode()) * 31 + this.feed.hashCode()) * 31 + this.sig.hashCode());
    }
    @Override
    public String toString() {
        // Produces InvitePayload(name=..., color=..., id=..., e=..., feed=..., sig=...) with every
        // field, sig included, in declaration order.
        final StringBuilder sb = new StringBuilder();
        final String name = this.name;
        final int color = this.color;
        final String id = this.id;
        final String e = this.e;
        final String feed = this.feed;
        final String sig = this.sig;
        sb.append("InvitePayload(name=");
        sb.append(name);
        sb.append(", color=");
        sb.append(color);
        sb.append(", id=");
        sb.append(id);
        sb.append(", e=");
        sb.append(e);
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
            // The order of the l calls fixes element indices 0 to 5, each with false as its second
            // argument. Renaming or reordering them shifts the indices that serialize, deserialize
            // and childSerializers hard-code.
            s0_2 serialDescriptorBuilder = new s0_2("co.syvara.kindred.pairing.InvitePayload", INSTANCE, 6);
            serialDescriptorBuilder.l("name", false);
            serialDescriptorBuilder.l("color", false);
            serialDescriptorBuilder.l("id", false);
            serialDescriptorBuilder.l("e", false);
            serialDescriptorBuilder.l("feed", false);
            serialDescriptorBuilder.l("sig", false);
            descriptor = serialDescriptorBuilder;
        }
        private $serializer() {}
        @Override
        public KSerializer[] childSerializers() {
            // Holds one entry per element index in descriptor order: index 1 (color) gets f0_2.a,
            // and indices 0, 2, 3, 4 and 5 all share the same c1_2.a instance.
            KSerializer[] serializers = new KSerializer[6];
            KSerializer stringSerializer = c1_2.a;
            serializers[0] = stringSerializer;
            serializers[1] = f0_2.a;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            serializers[5] = stringSerializer;
            return serializers;
        }
        @Override
        public InvitePayload deserialize(final Decoder decoder) {
            j_2.e(decoder, "decoder");
            final SerialDescriptor descriptor = this.getDescriptor();
            final kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // Each element read ORs its bit into seen. A field never read keeps its default here
            // (0 or null), but its absent bit then fails the constructor's mask check.
            int seen = 0;
            int color = 0;
            String name = null;
            String id = null;
            String e = null;
            String feed = null;
            String sig = null;
            boolean reading = true;
            while (reading) {
                // Index -1 ends the loop, and any index outside 0 to 5 raises
                // UnknownFieldException. A repeated index overwrites the earlier value and sets
                // the same bit again.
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
                        e = beginStructure.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        feed = beginStructure.decodeStringElement(descriptor, 4);
                        seen |= 0x10;
                        break;
                    case 5:
                        sig = beginStructure.decodeStringElement(descriptor, 5);
                        seen |= 0x20;
                        break;
                    default:
                        throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            // The structure is closed before construction, so an absent field is reported only
            // after the whole input structure has been consumed.
            beginStructure.endStructure(descriptor);
            return new InvitePayload(seen, name, color, id, e, feed, sig);
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        /**
         * Writes every field at its fixed index with no condition and no skipping, so e, feed and
         * sig are always emitted.
         */
        public void serialize(final Encoder encoder, final InvitePayload invitePayload) {
            j_2.e(encoder, "encoder");
            j_2.e(invitePayload, "value");
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            beginStructure.encodeStringElement(descriptor, 0, invitePayload.name);
            beginStructure.encodeIntElement(descriptor, 1, invitePayload.color);
            beginStructure.encodeStringElement(descriptor, 2, invitePayload.id);
            beginStructure.encodeStringElement(descriptor, 3, invitePayload.e);
            beginStructure.encodeStringElement(descriptor, 4, invitePayload.feed);
            beginStructure.encodeStringElement(descriptor, 5, invitePayload.sig);
            beginStructure.endStructure(descriptor);
        }
        @Override
        public KSerializer[] typeParametersSerializers() {
            return q0_2.b;
        }
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (InvitePayload) value);
        }
    }
}
