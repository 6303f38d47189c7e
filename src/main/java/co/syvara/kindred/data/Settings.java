/*
 * Holds user preferences: a day count, two mobile-data flags and a favorites list, with defaults
 * of 30, true, false and a shared default list. Every field is optional in serialized form. The
 * $serializer writes a field only when it differs from its default, and the mask constructor
 * restores the default for each field not read. The list serializer sits in a lazily built array
 * slot that both encode and decode fetch. copy$default builds a modified copy field by field,
 * driven by a bit mask.
 */
package co.syvara.kindred.data;

import factories.SerializerFactory;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.audio.mb_2;

import util.HashCombiner;

import xe.e0_2;
import xe.p0_2;
import xe.r0_2;
import xe.y_2;

import zd.j_2;

import kotlinx.serialization.encoding.CompositeEncoder;

public final class Settings {
    public static final SettingsCompanion Companion = new SettingsCompanion();
    /**
     * Set to 30 when absent from serialized data and by the no-argument constructor.
     */
    public final int keepFullDays;
    public final boolean downloadOnMobileData;
    public final boolean saverOnMobileData;
    /**
     * When this element is absent on read, the field holds the shared defaultFavorites list
     * itself.
     */
    public final List favorites;
    /**
     * Per-element serializer slots; only index 3, the favorites list, holds a value, and the
     * others stay null.
     */
    public static final kotlin.Lazy[] lazySerializers;
    public static final List defaultFavorites;
    // Called by the serializer with a bit mask of the fields that were read; missing fields take their defaults.
    public Settings(int seen, int keepFullDays, boolean downloadOnMobileData, boolean saverOnMobileData, List favorites) {
        // Bit 1 marks keepFullDays. For seen = 0, an empty object, every field takes its default:
        // 30, true, false and defaultFavorites.
        this.keepFullDays = (seen & 1) == 0 ? 30 : keepFullDays;
        if ((seen & 2) == 0) {
            this.downloadOnMobileData = true;
        } else {
            this.downloadOnMobileData = downloadOnMobileData;
        }
        if ((seen & 4) == 0) {
            this.saverOnMobileData = false;
        } else {
            this.saverOnMobileData = saverOnMobileData;
        }
        // Bit 8 marks favorites; once read, the decoded list is kept even if it equals the
        // default.
        if ((seen & 8) == 0) {
            this.favorites = defaultFavorites;
            return;
        }
        this.favorites = favorites;
    }
    /**
     * Direct constructor used by the no-argument form and by copy$default; it applies no defaults
     * of its own.
     */
    public Settings(int keepFullDays, boolean downloadOnMobileData, boolean saverOnMobileData, List favorites) {
        j_2.e(favorites, "favorites");
        this.keepFullDays = keepFullDays;
        this.downloadOnMobileData = downloadOnMobileData;
        this.saverOnMobileData = saverOnMobileData;
        this.favorites = favorites;
    }
    /**
     * These values must stay equal to the mask constructor's defaults and to the skip tests in
     * serialize.
     */
    public Settings() {
        this(30, true, false, defaultFavorites);
    }
    /**
     * Each set mask bit takes that field from value instead of from the argument: bit 1
     * keepFullDays, 2 downloadOnMobileData, 4 saverOnMobileData, 8 favorites. For mask = 9,
     * keepFullDays and favorites come from value and both flags come from the arguments.
     */
    public static Settings copy$default(Settings value, int keepFullDays, boolean downloadOnMobileData, boolean saverOnMobileData, ArrayList favorites, int mask) {
        List newFavorites = favorites;
        if ((mask & 1) != 0) {
            keepFullDays = value.keepFullDays;
        }
        if ((mask & 2) != 0) {
            downloadOnMobileData = value.downloadOnMobileData;
        }
        if ((mask & 4) != 0) {
            saverOnMobileData = value.saverOnMobileData;
        }
        if ((mask & 8) != 0) {
            newFavorites = value.favorites;
        }
        j_2.e(newFavorites, "favorites");
        return new Settings(keepFullDays, downloadOnMobileData, saverOnMobileData, newFavorites);
    }
    @Override
    public final boolean equals(Object o) {
        if (Settings.this == o) return true;
        if (!(o instanceof Settings)) return false;
        Settings that = (Settings) o;
        if (this.keepFullDays != that.keepFullDays) return false;
        if (this.downloadOnMobileData != that.downloadOnMobileData) return false;
        if (this.saverOnMobileData != that.saverOnMobileData) return false;
        if (!j_2.a(this.favorites, that.favorites)) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        // Combines keepFullDays and the two flags with multiplier 31, then adds
        // favorites.hashCode(), which needs favorites to be non-null.
        return this.favorites.hashCode() + HashCombiner.combineBool(HashCombiner.combineBool(Integer.hashCode(this.keepFullDays) * 31, 31, this.downloadOnMobileData), 31, this.saverOnMobileData);
    }
    @Override
    public final String toString() {
        return "Settings(keepFullDays=" + this.keepFullDays + ", downloadOnMobileData=" + this.downloadOnMobileData + ", saverOnMobileData=" + this.saverOnMobileData + ", favorites=" + this.favorites + ")";
    }
    @ld.c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;
        static {
            $stable = 8;
            r0_2 holder = new r0_2("co.syvara.kindred.data.Settings", INSTANCE, 4);
            // All four names are registered with true, matching the mask constructor, which has a
            // default for every field.
            holder.l("keepFullDays", true);
            holder.l("downloadOnMobileData", true);
            holder.l("saverOnMobileData", true);
            holder.l("favorites", true);
            descriptor = holder;
        }
        @Override
        public final KSerializer[] childSerializers() {
            // The list serializer comes from lazySerializers slot 3, so calling this forces that
            // lazy value; slots 0 to 2 cover the int and the two flags.
            return new KSerializer[]{e0_2.a, xe.f_2.a, xe.f_2.a, (KSerializer) Settings.lazySerializers[3].getValue()};
        }
        @Override
        public final Settings deserialize(Decoder decoder) {
            j_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            kotlin.Lazy[] lazyArr = Settings.lazySerializers;
            int seen = 0;
            List favorites2 = null;
            // Despite its name, mine holds element 2, saverOnMobileData.
            boolean mine = false;
            int keepFullDays2 = 0;
            boolean downloadOnMobileData2 = false;
            boolean done = true;
            while (done) {
                int i = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (i == -1) {
                    done = false;
                } else if (i == 0) {
                    keepFullDays2 = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (i == 1) {
                    downloadOnMobileData2 = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (i == 2) {
                    mine = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    if (i != 3) {
                        throw new kotlinx.serialization.UnknownFieldException(i);
                    }
                    // The list decoded so far is passed as the previous value, and the result
                    // replaces it.
                    favorites2 = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (KSerializer) lazyArr[3].getValue(), favorites2);
                    seen |= 8;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new Settings(seen, keepFullDays2, downloadOnMobileData2, mine, favorites2);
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
        public final void serialize(Encoder encoder, Settings settings) {
            j_2.e(encoder, "encoder");
            j_2.e(settings, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            kotlin.Lazy[] lazyArr = Settings.lazySerializers;
            // Each field is written only when it differs from its default, unless shouldEncodeElementDefault returns true.
            // Changing a default changes how stored data written without that field reads back.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || settings.keepFullDays != 30) {
                compositeEncoder.encodeIntElement(serialDescriptor, 0, settings.keepFullDays);
            }
            // downloadOnMobileData defaults to true, so the test is inverted: the field is written
            // only when false.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !settings.downloadOnMobileData) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 1, settings.downloadOnMobileData);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || settings.saverOnMobileData) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 2, settings.saverOnMobileData);
            }
            // A list equal to defaultFavorites is omitted and reads back as the shared default
            // list.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !j_2.a(settings.favorites, defaultFavorites)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 3, (KSerializer) lazyArr[3].getValue(), settings.favorites);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Settings) o);
        }
    }
    static {
        // Builds the favorites list serializer on first use. In PUBLICATION mode, concurrent first
        // calls may each run the factory, but only one result is kept and returned to all callers.
        SerializerFactory serializerLambda = new SerializerFactory(8);
        kotlin.Lazy lazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, serializerLambda);
        lazySerializers = new kotlin.Lazy[]{null, null, null, lazy};
        // defaultFavorites is the shared fallback for the no-argument constructor, for a missing
        // favorites element on read, and for the skip test in serialize.
        defaultFavorites = mb_2.h(new String[]{"\u2764\ufe0f", "\ud83d\ude02", "\ud83d\ude2e"});
    }
}
