/*
 * Holds one emoji reaction, with a long ms value and a mine flag, and converts it to and from
 * kotlinx.serialization form. The nested $serializer reads elements in any order and records them
 * in a bit mask. The mask constructor requires only emoji and fills in ms with 0 and mine with
 * false when they are absent. On write, ms and mine are left out while they hold those same
 * values, so both sides must keep matching defaults.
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

public final class Reaction {
    public static final ReactionCompanion Companion = new ReactionCompanion();
    public final String emoji;
    public final long ms;
    public final boolean mine;
    // Called by the serializer with a bit mask of the fields that were read; only the emoji is required.
    public Reaction(int seen, String emoji, long ms, boolean mine) {
        // Bit 1 stands for emoji. For example, seen = 6 (ms and mine read, emoji missing) gives 6
        // & 1 = 0 and takes this branch.
        if (1 != (seen & 1)) {
            p0_2.e(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.emoji = emoji;
        // For seen = 1 only emoji was read, so ms becomes 0 here and mine becomes false below, the
        // same values that serialize omits.
        if ((seen & 2) == 0) {
            this.ms = 0L;
        } else {
            this.ms = ms;
        }
        if ((seen & 4) == 0) {
            this.mine = false;
            return;
        }
        this.mine = mine;
    }
    /**
     * Parameters come in the order ms, emoji, mine, unlike the field order emoji, ms, mine, so
     * positional calls must follow this signature.
     */
    public Reaction(long ms, String emoji, boolean mine) {
        j_2.e(emoji, "emoji");
        this.emoji = emoji;
        this.ms = ms;
        this.mine = mine;
    }
    @Override
    public final boolean equals(Object o) {
        if (Reaction.this == o) return true;
        if (!(o instanceof Reaction)) return false;
        Reaction that = (Reaction) o;
        if (!j_2.a(this.emoji, that.emoji)) return false;
        if (this.ms != that.ms) return false;
        if (this.mine != that.mine) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        // Starts from emoji's hash, multiplies by 31 and folds in ms, then adds mine's Boolean
        // hash. emoji is dereferenced directly and must be non-null.
        int result = this.emoji.hashCode();
        return Boolean.hashCode(this.mine) + HashCombiner.combineLong(this.ms, result * 31, 31);
    }
    @Override
    public final String toString() {
        return "Reaction(emoji=" + this.emoji + ", ms=" + this.ms + ", mine=" + this.mine + ")";
    }
    @ld.c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;
        static {
            $stable = 8;
            // Three names are registered: emoji with false, and ms and mine with true. This
            // matches which fields the mask constructor fills with defaults.
            r0_2 holder = new r0_2("co.syvara.kindred.data.Reaction", INSTANCE, 3);
            holder.l("emoji", false);
            holder.l("ms", true);
            holder.l("mine", true);
            descriptor = holder;
        }
        @Override
        public final KSerializer[] childSerializers() {
            // Slot order matches element indices: the string serializer for emoji, the long one
            // for ms, then the one for mine.
            return new KSerializer[]{b1_2.a, k0_2.a, xe.f_2.a};
        }
        @Override
        public final Reaction deserialize(Decoder decoder) {
            j_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // seen uses bit 1 for emoji, 2 for ms and 4 for mine, the same bits the mask
            // constructor tests.
            int seen = 0;
            String emoji2 = null;
            boolean mine2 = false;
            long ms2 = 0;
            boolean done = true;
            // Reads until decodeElementIndex returns -1; a repeated index overwrites the earlier
            // value.
            while (done) {
                int i = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (i == -1) {
                    done = false;
                } else if (i == 0) {
                    emoji2 = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (i == 1) {
                    ms2 = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    // Any index other than 2 at this point is one this three-element descriptor
                    // does not define.
                    if (i != 2) {
                        throw new kotlinx.serialization.UnknownFieldException(i);
                    }
                    mine2 = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                    seen |= 4;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new Reaction(seen, emoji2, ms2, mine2);
        }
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
        public final void serialize(Encoder encoder, Reaction reaction) {
            j_2.e(encoder, "encoder");
            j_2.e(reaction, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeStringElement(serialDescriptor, 0, reaction.emoji);
            // ms is skipped when it equals 0 unless shouldEncodeElementDefault returns true. Skipping
            // relies on the constructor restoring 0.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || reaction.ms != 0L) {
                compositeEncoder.encodeLongElement(serialDescriptor, 1, reaction.ms);
            }
            // mine is written only when true, unless the encoder asks for defaults; a missing mine
            // reads back as false.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || reaction.mine) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 2, reaction.mine);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }
        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; an argument that is not a Reaction fails
            // with ClassCastException.
            serialize(encoder, (Reaction) o);
        }
    }
}
