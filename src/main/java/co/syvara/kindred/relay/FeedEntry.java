/*
 * Models one relay feed record made of a long seq and two strings, sig and ct, with value equality
 * and text form, and gives it a nested $serializer for kotlinx.serialization. Encoding writes seq,
 * sig and ct at indices 0, 1 and 2. Decoding dispatches on the reported index through nested if
 * branches, ORs one bit per field into a mask, and hands the mask to the only constructor, which
 * does not finish normally unless all three bits are set.
 */
package co.syvara.kindred.relay;

import cg.c1_2;
import cg.l0_2;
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

public final class FeedEntry {
    public static final FeedEntryCompanion Companion = new FeedEntryCompanion();
    public final long seq;
    public final String sig;
    public final String ct;
    /**
     * Bits are 1 for seq, 2 for sig and 4 for ct. For example, a mask of 5 has seq and ct but not
     * sig: 5 & 7 is 5, not 7, so the branch ends in a throw.
     */
    public FeedEntry(int seen1, long seq, String sig, String ct) {
        // Every field is required: each of the three bits must be set.
        if (7 != (seen1 & 7)) {
            q0_2.e(seen1, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.seq = seq;
        this.sig = sig;
        this.ct = ct;
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedEntry)) {
            return false;
        }
        final FeedEntry o = (FeedEntry) obj;
        // seq is compared with ==, and sig and ct through j_2.a. A differing seq short-circuits
        // the rest.
        return this.seq == o.seq && j_2.a(this.sig, o.sig) && j_2.a(this.ct, o.ct);
    }
    @Override
    public int hashCode() {
        // Mixes seq's hash with both strings using multiplier 31, covering the fields equals
        // compares. Both strings are dereferenced.
        return (Long.hashCode(this.seq) * 31 + this.sig.hashCode()) * 31 + this.ct.hashCode();
    }
    @Override
    public String toString() {
        return "FeedEntry(seq=" + this.seq + ", sig=" + this.sig + ", ct=" + this.ct + ")";
    }
    @c_2
    public static final class $serializer implements z_2 {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;
        static {
            final $serializer instance = new $serializer();
            INSTANCE = instance;
            // The three names fix the indices: seq is 0, sig is 1 and ct is 2.
            final s0_2 serialDescriptorBuilder = new s0_2("co.syvara.kindred.relay.FeedEntry", instance, 3);
            serialDescriptorBuilder.l("seq", false);
            serialDescriptorBuilder.l("sig", false);
            serialDescriptorBuilder.l("ct", false);
            descriptor = serialDescriptorBuilder;
        }
        private $serializer() {}
        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[3];
            serializers[0] = l0_2.a;
            // The chained assignment evaluates right to left, storing the same c1_2.a instance in
            // slots 1 and 2. Slot 0, seq, holds l0_2.a.
            serializers[2] = serializers[1] = c1_2.a;
            return serializers;
        }
        @Override
        public FeedEntry deserialize(final Decoder decoder) {
            j_2.e(decoder, "decoder");
            final SerialDescriptor descriptor = this.getDescriptor();
            final kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // A field never read keeps this default, and its unset bit then stops construction.
            long seq = 0L;
            int seen = 0;
            boolean reading = true;
            String ct = null;
            String sig = null;
            while (reading) {
                final int index = beginStructure.decodeElementIndex(descriptor);
                // The branches test -1 first, then any index other than 0, 1 or 2, which raises
                // UnknownFieldException. Index 2 sets ct, index 1 sets sig, and the outer else
                // handles 0 for seq. A repeated index overwrites the earlier value.
                if (index == -1) {
                    reading = false;
                }
                else if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new kotlinx.serialization.UnknownFieldException(index);
                        }
                        ct = beginStructure.decodeStringElement(descriptor, 2);
                        seen |= 4;
                    }
                    else {
                        sig = beginStructure.decodeStringElement(descriptor, 1);
                        seen |= 2;
                    }
                }
                else {
                    seq = beginStructure.decodeLongElement(descriptor, 0);
                    seen |= 1;
                }
            }
            // The structure is closed before the mask check, so an incomplete record fails only
            // after its input is consumed.
            beginStructure.endStructure(descriptor);
            return new FeedEntry(seen, seq, sig, ct);
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return FeedEntry.$serializer.descriptor;
        }
        public void serialize(final Encoder encoder, final FeedEntry feedEntry) {
            j_2.e(encoder, "encoder");
            j_2.e(feedEntry, "value");
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // Always writes all three fields in index order, with seq as a long.
            beginStructure.encodeLongElement(descriptor, 0, feedEntry.seq);
            beginStructure.encodeStringElement(descriptor, 1, feedEntry.sig);
            beginStructure.encodeStringElement(descriptor, 2, feedEntry.ct);
            beginStructure.endStructure(descriptor);
        }
        @Override
        public KSerializer[] typeParametersSerializers() {
            return q0_2.b;
        }
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FeedEntry) value);
        }
    }
}
