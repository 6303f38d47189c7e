/*
 * Holds one contact as an immutable value of seventeen fields, and converts it to and from
 * kotlinx.serialization structures through the nested $serializer singleton. On reading,
 * deserialize decodes elements in any order and records each one as a bit in a mask. It then hands
 * the mask and the raw values to the seen1 constructor, which rejects input lacking a required
 * field and fills defaults for absent optional ones. serialize always writes the required fields
 * but skips optional ones that hold their default. The short constructor, the seen1 constructor
 * and serialize share one set of defaults, which must stay identical. copy derives a changed
 * instance, using the same bit numbering as the deserializer.
 */
package co.syvara.kindred.data;

import he.k_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import ob.f8_2;

import xe.b1_2;
import xe.e0_2;
import xe.f_2;
import xe.k0_2;
import xe.p0_2;
import xe.r0_2;
import xe.x_2;
import xe.y_2;

import zd.j_2;

import kotlinx.serialization.encoding.CompositeEncoder;

public final class Contact {
    public static final ContactCompanion Companion = new ContactCompanion();
    /**
     * Every String field except nickname is dereferenced without a null check in hashCode, so a
     * null there makes hashCode throw NullPointerException; nickname is the only field the
     * serializer writes and reads as nullable.
     */
    public final String id;
    public final String name;
    public final int color;
    public final String peerId;
    public final String inFeed;
    public final String inChain;
    /**
     * inNext and outNext default to 1 and inAcked to 0, both in the short constructor and in the
     * seen1 constructor, and serialize omits them at exactly those values.
     */
    public final long inNext;
    public final long inAcked;
    public final String outFeed;
    public final String outKey;
    public final String outChain;
    public final long outNext;
    public final long createdAt;
    public final String nickname;
    public final boolean photo;
    public final boolean profileSent;
    /**
     * Defaults to 1.0F; equals compares it with Float.compare rather than ==.
     */
    public final float speed;

   @Override
   public String toString() {
      // Lists all seventeen fields in declaration order; a missing nickname prints as null.
      return "Contact(id=" + this.id + ", name=" + this.name + ", color=" + this.color + ", peerId=" + this.peerId + ", inFeed=" + this.inFeed + ", inChain=" + this.inChain + ", inNext=" + this.inNext + ", inAcked=" + this.inAcked + ", outFeed=" + this.outFeed + ", outKey=" + this.outKey + ", outChain=" + this.outChain + ", outNext=" + this.outNext + ", createdAt=" + this.createdAt + ", nickname=" + this.nickname + ", photo=" + this.photo + ", profileSent=" + this.profileSent + ", speed=" + this.speed + ")";
   }

   // A blank nickname falls back to the contact's name.
   public final String displayName() {
      // A non-null nickname is returned only when k_2.x returns false for it; otherwise, and
      // whenever nickname is null, name is returned.
      if (this.nickname != null) {
         if (!k_2.x(this.nickname)) {
            return this.nickname;
         }
      }

      return this.name;
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order with multiplier 31, the same order equals checks
      // them; the int color is added directly and a null nickname contributes 0. Float.hashCode
      // agrees with the Float.compare test in equals, so contacts that are equal also hash
      // equally.
      int result = this.id.hashCode();
      result = result * 31 + this.name.hashCode();
      result = result * 31 + this.color;
      result = result * 31 + this.peerId.hashCode();
      result = result * 31 + this.inFeed.hashCode();
      result = result * 31 + this.inChain.hashCode();
      result = result * 31 + Long.hashCode(this.inNext);
      result = result * 31 + Long.hashCode(this.inAcked);
      result = result * 31 + this.outFeed.hashCode();
      result = result * 31 + this.outKey.hashCode();
      result = result * 31 + this.outChain.hashCode();
      result = result * 31 + Long.hashCode(this.outNext);
      result = result * 31 + Long.hashCode(this.createdAt);
      result = result * 31 + (this.nickname == null ? 0 : this.nickname.hashCode());
      result = result * 31 + Boolean.hashCode(this.photo);
      result = result * 31 + Boolean.hashCode(this.profileSent);
      return result * 31 + Float.hashCode(this.speed);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Contact)) {
         return false;
      } else {
         Contact contact = (Contact)other;
         // Fields are checked one by one in declaration order and the first mismatch returns
         // false; String fields go through j_2.a, and primitive fields use !=.
         if (!j_2.a(this.id, contact.id)) {
            return false;
         } else if (!j_2.a(this.name, contact.name)) {
            return false;
         } else if (this.color != contact.color) {
            return false;
         } else if (!j_2.a(this.peerId, contact.peerId)) {
            return false;
         } else if (!j_2.a(this.inFeed, contact.inFeed)) {
            return false;
         } else if (!j_2.a(this.inChain, contact.inChain)) {
            return false;
         } else if (this.inNext != contact.inNext) {
            return false;
         } else if (this.inAcked != contact.inAcked) {
            return false;
         } else if (!j_2.a(this.outFeed, contact.outFeed)) {
            return false;
         } else if (!j_2.a(this.outKey, contact.outKey)) {
            return false;
         } else if (!j_2.a(this.outChain, contact.outChain)) {
            return false;
         } else if (this.outNext != contact.outNext) {
            return false;
         } else if (this.createdAt != contact.createdAt) {
            return false;
         } else if (!j_2.a(this.nickname, contact.nickname)) {
            return false;
         } else if (this.photo != contact.photo) {
            return false;
         } else if (this.profileSent != contact.profileSent) {
            return false;
         } else {
            // Float.compare treats NaN as equal to NaN and 0.0F as different from -0.0F, which
            // keeps equals consistent with Float.hashCode.
            return Float.compare(this.speed, contact.speed) == 0;
         }
      }
   }

   // Used by the serializer: seen1 flags the fields present in the input, missing optional ones take their defaults.
   public Contact(int seen1, String id, String name, int color, String peerId, String inFeed, String inChain, long inNext, long inAcked, String outFeed, String outKey, String outChain, long outNext, long createdAt, String nickname, boolean photo, boolean profileSent, float speed) {
      // 5951 is the sum of the bits deserialize sets for the ten required fields: 1 id, 2 name, 4
      // color, 8 peerId, 16 inFeed, 32 inChain, 256 outFeed, 512 outKey, 1024 outChain and 4096
      // createdAt. Input without createdAt gives seen1 & 5951 = 1855, which fails this test.
      if ((seen1 & 5951) != 5951) {
         p0_2.e(seen1, 5951, Contact.$serializer.INSTANCE.getDescriptor());
         // throw null keeps the constructor from finishing with a required field unset: if the
         // call above returns, this statement itself throws NullPointerException.
         throw null;
      }
      this.id = id;
      this.name = name;
      this.color = color;
      this.peerId = peerId;
      this.inFeed = inFeed;
      this.inChain = inChain;
      // Each optional field takes the passed value only when its bit is set. Otherwise it gets the
      // short constructor's default, because deserialize's locals start at 0, null or false. For
      // example, input without inNext arrives with inNext 0 and bit 64 clear, and the field
      // becomes 1.
      if ((seen1 & 64) == 0) {
         this.inNext = 1L;
      } else {
         this.inNext = inNext;
      }
      if ((seen1 & 128) == 0) {
         this.inAcked = 0L;
      } else {
         this.inAcked = inAcked;
      }
      this.outFeed = outFeed;
      this.outKey = outKey;
      this.outChain = outChain;
      if ((seen1 & 2048) == 0) {
         this.outNext = 1L;
      } else {
         this.outNext = outNext;
      }
      this.createdAt = createdAt;
      if ((seen1 & 8192) == 0) {
         this.nickname = null;
      } else {
         this.nickname = nickname;
      }
      if ((seen1 & 16384) == 0) {
         this.photo = false;
      } else {
         this.photo = photo;
      }
      if ((32768 & seen1) == 0) {
         this.profileSent = false;
      } else {
         this.profileSent = profileSent;
      }
      if ((65536 & seen1) == 0) {
         this.speed = 1.0F;
      } else {
         this.speed = speed;
      }
   }

   /**
    * Assigns every field exactly as given, with no checks; copy and the short constructor both end
    * here.
    */
   public Contact(
      String id,
      String name,
      int color,
      String peerId,
      String inFeed,
      String inChain,
      long inNext,
      long inAcked,
      String outFeed,
      String outKey,
      String outChain,
      long outNext,
      long createdAt,
      String nickname,
      boolean photo,
      boolean profileSent,
      float speed
   ) {
      this.id = id;
      this.name = name;
      this.color = color;
      this.peerId = peerId;
      this.inFeed = inFeed;
      this.inChain = inChain;
      this.inNext = inNext;
      this.inAcked = inAcked;
      this.outFeed = outFeed;
      this.outKey = outKey;
      this.outChain = outChain;
      this.outNext = outNext;
      this.createdAt = createdAt;
      this.nickname = nickname;
      this.photo = photo;
      this.profileSent = profileSent;
      this.speed = speed;
   }

   public Contact(
      String id,
      String name,
      int color,
      String peerId,
      String inFeed,
      String inChain,
      String outFeed,
      String outKey,
      String outChain,
      long createdAt
   ) {
      // Fills inNext 1, inAcked 0, outNext 1, no nickname, photo and profileSent false, and speed
      // 1.0F. These are the same values the seen1 constructor gives absent optional elements.
      this(id, name, color, peerId, inFeed, inChain, 1L, 0L, outFeed, outKey, outChain, 1L, createdAt, null, false, false, 1.0F);
   }

   // Fields whose bit is set in mask keep the contact's current value.
   public static Contact copy(
      Contact contact,
      String name,
      int color,
      String inChain,
      long inNext,
      long inAcked,
      String outChain,
      long outNext,
      String nickname,
      boolean photo,
      boolean profileSent,
      float speed,
      int mask
   ) {
      // Each mask bit is the bit deserialize uses for the same field: 2 name, 4 color, 32 inChain,
      // 64 inNext, 128 inAcked, 1024 outChain, 2048 outNext, 8192 nickname, 16384 photo, 32768
      // profileSent, 65536 speed. With mask 66 (2 | 64), the result keeps the contact's name and
      // inNext and takes every other argument as passed.
      String newName = name;
      if ((mask & 2) != 0) {
         newName = contact.name;
      }

      int newColor = color;
      if ((mask & 4) != 0) {
         newColor = contact.color;
      }

      String newInChain = inChain;
      if ((mask & 32) != 0) {
         newInChain = contact.inChain;
      }

      long newInNext = inNext;
      if ((mask & 64) != 0) {
         newInNext = contact.inNext;
      }

      long newInAcked = inAcked;
      if ((mask & 128) != 0) {
         newInAcked = contact.inAcked;
      }

      String newOutChain = outChain;
      if ((mask & 1024) != 0) {
         newOutChain = contact.outChain;
      }

      long newOutNext = outNext;
      if ((mask & 2048) != 0) {
         newOutNext = contact.outNext;
      }

      String newNickname = nickname;
      if ((mask & 8192) != 0) {
         newNickname = contact.nickname;
      }

      boolean newPhoto = photo;
      if ((mask & 16384) != 0) {
         newPhoto = contact.photo;
      }

      boolean newProfileSent = profileSent;
      if ((mask & 32768) != 0) {
         newProfileSent = contact.profileSent;
      }

      float newSpeed = speed;
      if ((65536 & mask) != 0) {
         newSpeed = contact.speed;
      }

      // id, peerId, inFeed, outFeed, outKey and createdAt have no parameter and are always taken
      // from contact, whatever the mask.
      return new Contact(
         contact.id,
         newName,
         newColor,
         contact.peerId,
         contact.inFeed,
         newInChain,
         newInNext,
         newInAcked,
         contact.outFeed,
         contact.outKey,
         newOutChain,
         newOutNext,
         contact.createdAt,
         newNickname,
         newPhoto,
         newProfileSent,
         newSpeed
      );
   }

    /**
     * Element indices 0 to 16 follow the field declaration order and are shared by the descriptor,
     * childSerializers, deserialize and serialize, so all four must change together when a field
     * is added or moved.
     */
    @ld.c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // The count 17 matches the number of registered elements. The seven registered with
            // true are exactly the fields that receive a default in the seen1 constructor and that
            // serialize may omit.
            final r0_2 classDesc =
                    new r0_2("co.syvara.kindred.data.Contact", INSTANCE, 17);
            classDesc.l("id", false);
            classDesc.l("name", false);
            classDesc.l("color", false);
            classDesc.l("peerId", false);
            classDesc.l("inFeed", false);
            classDesc.l("inChain", false);
            classDesc.l("inNext", true);
            classDesc.l("inAcked", true);
            classDesc.l("outFeed", false);
            classDesc.l("outKey", false);
            classDesc.l("outChain", false);
            classDesc.l("outNext", true);
            classDesc.l("createdAt", false);
            classDesc.l("nickname", true);
            classDesc.l("photo", true);
            classDesc.l("profileSent", true);
            classDesc.l("speed", true);
            descriptor = classDesc;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // The returned array is positional: entry i belongs to descriptor element i. Index 13,
            // nickname, is the only entry built by wrapping the shared serializer, and the four
            // long fields at 6, 7, 11 and 12 all use k0_2.a.
            final KSerializer stringSerializer = b1_2.a;
            final KSerializer nicknameSerializer = f8_2.a(stringSerializer);

            return new KSerializer[]{
                stringSerializer, stringSerializer, e0_2.a, stringSerializer, stringSerializer,
                stringSerializer, k0_2.a,
                k0_2.a,
                stringSerializer, stringSerializer, stringSerializer,
                k0_2.a,
                k0_2.a,
                nicknameSerializer,
                f_2.a,
                f_2.a,
                x_2.a};
        }

        @Override
        public Contact deserialize(final Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            final kotlinx.serialization.encoding.CompositeDecoder dec = decoder.beginStructure(serialDescriptor);
            // Elements may arrive in any order. Each decoded element ORs its field's bit into
            // seen, and a repeated element simply overwrites the earlier value.
            boolean reading = true;
            int seen = 0;
            int color = 0;
            String id = null;
            String name = null;
            String peerId = null;
            String inFeed = null;
            String inChain = null;
            long inNext = 0L, inAcked = 0L, outNext = 0L, createdAt = 0L;
            String outFeed = null, outKey = null, outChain = null, nickname = null;

            boolean photo = false, profileSent = false;
            float speed = 0.0F;
            while (reading) {
                int index = dec.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // -1 ends the structure; any index outside 0 to 16 throws
                    // UnknownFieldException.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = dec.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        name = dec.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        color = dec.decodeIntElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        peerId = dec.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        inFeed = dec.decodeStringElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        inChain = dec.decodeStringElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        inNext = dec.decodeLongElement(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        inAcked = dec.decodeLongElement(serialDescriptor, 7);
                        seen |= 128;
                        break;
                    case 8:
                        outFeed = dec.decodeStringElement(serialDescriptor, 8);
                        seen |= 256;
                        break;
                    case 9:
                        outKey = dec.decodeStringElement(serialDescriptor, 9);
                        seen |= 512;
                        break;
                    case 10:
                        outChain = dec.decodeStringElement(serialDescriptor, 10);
                        seen |= 1024;
                        break;
                    case 11:
                        outNext = dec.decodeLongElement(serialDescriptor, 11);
                        seen |= 2048;
                        break;
                    case 12:
                        createdAt = dec.decodeLongElement(serialDescriptor, 12);
                        seen |= 4096;
                        break;
                    case 13:
                        // The nickname decoded so far is passed as the previous value; it is null
                        // unless the element already appeared earlier in the same input.
                        nickname = (String) dec.decodeNullableSerializableElement(serialDescriptor, 13, b1_2.a, nickname);
                        seen |= 8192;
                        break;
                    case 14:
                        photo = dec.decodeBooleanElement(serialDescriptor, 14);
                        seen |= 16384;
                        break;
                    case 15:
                        profileSent = dec.decodeBooleanElement(serialDescriptor, 15);
                        seen |= 32768;
                        break;
                    case 16:
                        speed = dec.decodeFloatElement(serialDescriptor, 16);
                        seen |= 65536;
                        break;
                    default:
                        throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }

            // Required-field checking and defaults are left to the seen1 constructor, which
            // receives seen together with every local.
            dec.endStructure(serialDescriptor);
            return new Contact(
                    seen,
                    id,
                    name,
                    color,
                    peerId,
                    inFeed,
                    inChain,
                    inNext,
                    inAcked,
                    outFeed,
                    outKey,
                    outChain,
                    outNext,
                    createdAt,
                    nickname,
                    photo,
                    profileSent,
                    speed);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Required elements are always written. Optional ones are written only when they differ
         * from their default, or when enc.shouldEncodeElementDefault returns true.
         */
        public void serialize(final Encoder encoder, final Contact value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            final CompositeEncoder enc = encoder.beginStructure(serialDescriptor);
            enc.encodeStringElement(serialDescriptor, 0, value.id);
            enc.encodeStringElement(serialDescriptor, 1, value.name);
            enc.encodeIntElement(serialDescriptor, 2, value.color);
            enc.encodeStringElement(serialDescriptor, 3, value.peerId);
            enc.encodeStringElement(serialDescriptor, 4, value.inFeed);
            enc.encodeStringElement(serialDescriptor, 5, value.inChain);
            // Each skip test must mirror the default in the seen1 constructor. An omitted inNext
            // of 1 is read back as 1, but if the two values disagreed, an omitted field would
            // decode to a different value.
            if (enc.shouldEncodeElementDefault(serialDescriptor, 6) || value.inNext != 1L) {
                enc.encodeLongElement(serialDescriptor, 6, value.inNext);
            }

            if (enc.shouldEncodeElementDefault(serialDescriptor, 7) || value.inAcked != 0L) {
                enc.encodeLongElement(serialDescriptor, 7, value.inAcked);
            }

            enc.encodeStringElement(serialDescriptor, 8, value.outFeed);
            enc.encodeStringElement(serialDescriptor, 9, value.outKey);
            enc.encodeStringElement(serialDescriptor, 10, value.outChain);
            if (enc.shouldEncodeElementDefault(serialDescriptor, 11) || value.outNext != 1L) {
                enc.encodeLongElement(serialDescriptor, 11, value.outNext);
            }

            enc.encodeLongElement(serialDescriptor, 12, value.createdAt);
            // A null nickname is skipped, and the seen1 constructor restores it as null when bit
            // 8192 is absent.
            if (enc.shouldEncodeElementDefault(serialDescriptor, 13) || value.nickname != null) {
                enc.encodeNullableSerializableElement(serialDescriptor, 13, b1_2.a, value.nickname);
            }

            if (enc.shouldEncodeElementDefault(serialDescriptor, 14) || value.photo) {
                enc.encodeBooleanElement(serialDescriptor, 14, value.photo);
            }

            if (enc.shouldEncodeElementDefault(serialDescriptor, 15) || value.profileSent) {
                enc.encodeBooleanElement(serialDescriptor, 15, value.profileSent);
            }

            // Only a speed of exactly 1.0F is skipped; a NaN or any other value is written,
            // because Float.compare against 1.0F is nonzero for it.
            if (enc.shouldEncodeElementDefault(serialDescriptor, 16) || Float.compare(value.speed, 1.0F) != 0) {
                enc.encodeFloatElement(serialDescriptor, 16, value.speed);
            }

            enc.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return p0_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not a Contact throws
            // ClassCastException at the cast.
            serialize(encoder, (Contact) value);
        }
    }
}
