/*
 * Holds one pending invite as six immutable values and converts it to and from
 * kotlinx.serialization form. The nested $serializer singleton builds its descriptor once and
 * writes every field in index order. It reads fields in whatever order the decoder reports them
 * and records each one in a bit mask. The mask constructor then rejects any object that is missing
 * a field, while the plain constructor builds values directly in code. PendingInviteCompanion
 * exposes the same serializer instance.
 */
package co.syvara.kindred.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import util.HashCombiner;

import xe.b1_2;
import xe.k0_2;
import xe.p0_2;
import xe.r0_2;
import xe.y_2;

import zd.j_2;

import kotlinx.serialization.encoding.CompositeEncoder;

public final class PendingInvite {
    public static final PendingInviteCompanion Companion = new PendingInviteCompanion();
    /**
     * The serializer's element indices 0 to 5 follow this field order, from inviteId through
     * createdAt.
     */
    public final String inviteId;
    public final String secret;
    public final String ephemeral;
    public final String feed;
    public final String feedKey;
    public final long createdAt;
    // Called by the serializer with a bit mask of the fields that were read; every field is required.
    public PendingInvite(int seen, String inviteId, String secret, String ephemeral, String feed, String feedKey, long createdAt) {
        // 0x3f keeps the six low bits, one per element. For example, input without createdAt
        // leaves seen at 31, and 31 & 0x3f is not 63, so this branch runs.
        if (63 != (seen & 0x3f)) {
            p0_2.e(seen, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.inviteId = inviteId;
        this.secret = secret;
        this.ephemeral = ephemeral;
        this.feed = feed;
        this.feedKey = feedKey;
        this.createdAt = createdAt;
    }
    /**
     * Builds an invite from values in code, with no field-presence mask to check.
     */
    public PendingInvite(String inviteId, String secret, String ephemeral, String feed, String feedKey, long createdAt) {
        j_2.e(inviteId, "inviteId");
        j_2.e(feed, "feed");
        this.inviteId = inviteId;
        this.secret = secret;
        this.ephemeral = ephemeral;
        this.feed = feed;
        this.feedKey = feedKey;
        this.createdAt = createdAt;
    }
    @Override
    public final boolean equals(Object o) {
        if (PendingInvite.this == o) return true;
        if (!(o instanceof PendingInvite)) return false;
        PendingInvite that = (PendingInvite) o;
        // Two invites are equal only when all six fields match, with createdAt compared as a
        // number.
        if (!j_2.a(this.inviteId, that.inviteId)) return false;
        if (!j_2.a(this.secret, that.secret)) return false;
        if (!j_2.a(this.ephemeral, that.ephemeral)) return false;
        if (!j_2.a(this.feed, that.feed)) return false;
        if (!j_2.a(this.feedKey, that.feedKey)) return false;
        if (this.createdAt != that.createdAt) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        // Folds the five strings in declaration order with multiplier 31, starting from
        // inviteId.hashCode() * 31, then adds createdAt's hash. inviteId is dereferenced directly,
        // so it must be non-null here.
        int result = HashCombiner.combineString(HashCombiner.combineString(HashCombiner.combineString(HashCombiner.combineString(this.inviteId.hashCode() * 31, 31, this.secret), 31, this.ephemeral), 31, this.feed), 31, this.feedKey);
        return Long.hashCode(this.createdAt) + result;
    }
    @Override
    public final String toString() {
        return "PendingInvite(inviteId=" + this.inviteId + ", secret=" + this.secret + ", ephemeral=" + this.ephemeral + ", feed=" + this.feed + ", feedKey=" + this.feedKey + ", createdAt=" + this.createdAt + ")";
    }
    @ld.c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;
        static {
            $stable = 8;
            // Six names are registered below, one per element index and all with false. This
            // matches the mask constructor's demand that every field be present.
            r0_2 holder = new r0_2("co.syvara.kindred.data.PendingInvite", INSTANCE, 6);
            holder.l("inviteId", false);
            holder.l("secret", false);
            holder.l("ephemeral", false);
            holder.l("feed", false);
            holder.l("feedKey", false);
            holder.l("createdAt", false);
            descriptor = holder;
        }
        @Override
        public final KSerializer[] childSerializers() {
            // Array slots follow element indices: slots 0 to 4 share one serializer for the five
            // strings, and slot 5 is for the long createdAt.
            KSerializer[] kSerializerArr = new KSerializer[6];
            KSerializer stringSerializer = b1_2.a;
            kSerializerArr[0] = stringSerializer;
            kSerializerArr[1] = stringSerializer;
            kSerializerArr[2] = stringSerializer;
            kSerializerArr[3] = stringSerializer;
            kSerializerArr[4] = stringSerializer;
            kSerializerArr[5] = k0_2.a;
            return kSerializerArr;
        }
        @Override
        public final PendingInvite deserialize(Decoder decoder) {
            int seen;
            j_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Bit i of seen is set when element i is read, so a complete read gives 1+2+4+8+16+32
            // = 63.
            seen = 0;
            String inviteId2 = null;
            String secret2 = null;
            long createdAt2 = 0;
            String ephemeral2 = null;
            String feed2 = null;
            String feedKey2 = null;
            boolean done = true;
            // Loops until decodeElementIndex returns -1, the end-of-structure signal. Elements may
            // arrive in any order, and a repeated index overwrites the earlier value, so the last
            // one read wins.
            while (done) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        done = false;
                        break;
                    case 0:
                        inviteId2 = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        secret2 = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        ephemeral2 = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        feed2 = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        feedKey2 = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        createdAt2 = compositeDecoder.decodeLongElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    default:
                        // An index outside 0 to 5 is an element this descriptor does not define,
                        // so decoding stops with UnknownFieldException.
                        throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            // The structure is closed before construction. A missing field is caught afterwards by
            // the mask check in the constructor, not in this loop.
            compositeDecoder.endStructure(serialDescriptor);
            return new PendingInvite(seen, inviteId2, secret2, ephemeral2, feed2, feedKey2, createdAt2);
        }
        /**
         * Kept private so that INSTANCE is the only serializer object.
         */
        private $serializer() {
        }
        @Override
        public KSerializer[] typeParametersSerializers() {
            return p0_2.b;
        }
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        /**
         * Writes all six elements in index order with no default skipping, because none of them is
         * optional on read.
         */
        public final void serialize(Encoder encoder, PendingInvite pendingInvite) {
            j_2.e(encoder, "encoder");
            j_2.e(pendingInvite, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeStringElement(serialDescriptor, 0, pendingInvite.inviteId);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, pendingInvite.secret);
            compositeEncoder.encodeStringElement(serialDescriptor, 2, pendingInvite.ephemeral);
            compositeEncoder.encodeStringElement(serialDescriptor, 3, pendingInvite.feed);
            compositeEncoder.encodeStringElement(serialDescriptor, 4, pendingInvite.feedKey);
            compositeEncoder.encodeLongElement(serialDescriptor, 5, pendingInvite.createdAt);
            compositeEncoder.endStructure(serialDescriptor);
        }
        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; an argument that is not a PendingInvite
            // fails with ClassCastException.
            serialize(encoder, (PendingInvite) o);
        }
    }
}
