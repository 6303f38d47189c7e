/*
 * Holds an identity record of name, color, idPub, idSeed and a photo flag as an immutable value,
 * and converts it through a nested kotlinx.serialization $serializer. deserialize collects
 * elements in any order into a bitmask and passes it to the seen1 constructor, which demands the
 * four required fields and defaults photo to false. serialize writes photo only when it differs
 * from that default, and copy changes only name and photo.
 */
package co.syvara.kindred.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import xe.b1_2;
import xe.e0_2;
import xe.f_2;
import xe.p0_2;
import xe.r0_2;
import xe.y_2;

import zd.j_2;

import kotlinx.serialization.encoding.CompositeEncoder;

public final class Identity {
    public static final IdentityCompanion Companion = new IdentityCompanion();
    /**
     * name, idPub and idSeed are dereferenced in hashCode without a null check, so a null in any
     * of them makes hashCode throw.
     */
    public final String name;
    public final int color;
    public final String idPub;
    public final String idSeed;
    public final boolean photo;

   @Override
   public String toString() {
      return "Identity(name=" + this.name + ", color=" + this.color + ", idPub=" + this.idPub + ", idSeed=" + this.idSeed + ", photo=" + this.photo + ")";
   }

   @Override
   public int hashCode() {
      // Combines the fields with multiplier 31 in the same order equals compares them.
      int result = this.name.hashCode();
      result = result * 31 + this.color;
      result = result * 31 + this.idPub.hashCode();
      result = result * 31 + this.idSeed.hashCode();
      return result * 31 + Boolean.hashCode(this.photo);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Identity)) {
         return false;
      } else {
         Identity identity = (Identity)other;
         if (!j_2.a(this.name, identity.name)) {
            return false;
         } else if (this.color != identity.color) {
            return false;
         } else if (!j_2.a(this.idPub, identity.idPub)) {
            return false;
         } else if (!j_2.a(this.idSeed, identity.idSeed)) {
            return false;
         } else {
            // photo is the last field checked, after the three String fields and color have
            // matched.
            return this.photo == identity.photo;
         }
      }
   }

   // Used by the serializer: seen1 flags the fields present in the input, a missing photo defaults to false.
   public Identity(int seen1, int color, String name, String idPub, String idSeed, boolean photo) {
      // 15 is bits 1 name, 2 color, 4 idPub and 8 idSeed, the four required elements; only photo,
      // bit 16, may be absent. Unlike the public constructor, this one takes color before name, so
      // deserialize must pass them in that order.
      if ((seen1 & 15) != 15) {
         p0_2.e(seen1, 15, Identity.$serializer.INSTANCE.getDescriptor());
         // If the call above returns, throw null raises NullPointerException, so no instance is
         // built with a required field missing.
         throw null;
      }
      this.name = name;
      this.color = color;
      this.idPub = idPub;
      this.idSeed = idSeed;
      // An absent photo gets false, which is also the value serialize omits.
      if ((seen1 & 16) == 0) {
         this.photo = false;
      } else {
         this.photo = photo;
      }
   }

   /**
    * Assigns the fields as given, without checks; copy ends here.
    */
   public Identity(String name, int color, String idPub, String idSeed, boolean photo) {
      this.name = name;
      this.color = color;
      this.idPub = idPub;
      this.idSeed = idSeed;
      this.photo = photo;
   }

   // Fields whose bit is set in mask keep the identity's current value.
   public static Identity copy(Identity identity, String name, boolean photo, int mask) {
      // Mask bit 1 keeps the current name and bit 16 keeps the current photo, matching the
      // deserializer's seen bits. Mask 17 returns an identity equal to the original, whatever name
      // and photo are passed.
      String newName = name;
      if ((mask & 1) != 0) {
         newName = identity.name;
      }

      boolean newPhoto = photo;
      if ((mask & 16) != 0) {
         newPhoto = identity.photo;
      }

      // color, idPub and idSeed have no parameter and always come from identity.
      return new Identity(newName, identity.color, identity.idPub, identity.idSeed, newPhoto);
   }

    @ld.c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // Five elements in field order; photo is the only one registered with true, matching
            // the only field the seen1 constructor defaults.
            final r0_2 classDesc =
                    new r0_2("co.syvara.kindred.data.Identity", INSTANCE, 5);
            classDesc.l("name", false);
            classDesc.l("color", false);
            classDesc.l("idPub", false);
            classDesc.l("idSeed", false);
            classDesc.l("photo", true);
            descriptor = classDesc;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Positional: entry i belongs to descriptor element i, so the color entry at index 1
            // differs from the three String entries around it.
            return new KSerializer[]{b1_2.a, e0_2.a, b1_2.a, b1_2.a, f_2.a};
        }

        @Override
        public Identity deserialize(final Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            final kotlinx.serialization.encoding.CompositeDecoder dec = decoder.beginStructure(serialDescriptor);
            String name = null;
            String idPub = null;
            String idSeed = null;
            int seen = 0;
            int color = 0;
            boolean photo = false;
            boolean reading = true;
            while (reading) {
                // -1 ends the loop, any index above 4 throws UnknownFieldException, and each
                // decoded element ORs its bit into seen.
                int idx = dec.decodeElementIndex(serialDescriptor);
                switch (idx) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        name = dec.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        color = dec.decodeIntElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        idPub = dec.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        idSeed = dec.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        photo = dec.decodeBooleanElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    default:
                        throw new kotlinx.serialization.UnknownFieldException(idx);
                }
            }

            dec.endStructure(serialDescriptor);
            // seen, then color before name, matches the seen1 constructor's parameter order.
            return new Identity(seen, color, name, idPub, idSeed, photo);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(final Encoder encoder, final Identity value) {
            final SerialDescriptor serialDescriptor = getDescriptor();
            final CompositeEncoder enc = encoder.beginStructure(serialDescriptor);
            enc.encodeStringElement(serialDescriptor, 0, value.name);
            enc.encodeIntElement(serialDescriptor, 1, value.color);
            enc.encodeStringElement(serialDescriptor, 2, value.idPub);
            enc.encodeStringElement(serialDescriptor, 3, value.idSeed);
            // photo is written only when it is true, unless enc.shouldEncodeElementDefault returns true.
            if (enc.shouldEncodeElementDefault(serialDescriptor, 4) || value.photo) {
                enc.encodeBooleanElement(serialDescriptor, 4, value.photo);
            }

            enc.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return p0_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not an Identity throws
            // ClassCastException at the cast.
            serialize(encoder, (Identity) value);
        }
    }
}
