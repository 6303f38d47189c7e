/*
 * Holds the app's full state as an immutable value: a nullable identity, the contact, message and
 * pending lists, the relay URL and the settings. It also offers lookups and copy-on-write updates,
 * which build new lists and pass them through copy$default with a bitmask that says which fields
 * to keep. The nested $serializer reads and writes the state with kotlinx.serialization. Every
 * field is optional, and a field equal to its default is left out unless the format asks for
 * defaults. When decoding, the serializer records the fields it saw in a bitmask, and the decoding
 * constructor turns the unseen ones back into defaults.
 */
package co.syvara.kindred.data;

import factories.SerializerFactory;

import comparators.KeyComparator;

import app.state.MessageStatus;

import util.HashUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/** The whole app state: identity, contacts, messages, pending entries, relay URL and settings. Immutable; every
 *  change returns a copy. */
public final class AppState {
    public static final AppStateCompanion Companion = new AppStateCompanion();
    /**
     * Indexed by element position in the descriptor, so slots 1 to 3 belong to contacts, messages
     * and pending. The other slots stay null because those fields use fixed serializers. Both
     * directions of $serializer read this array.
     */
    public static final Lazy[] serializers;
    /**
     * Null is the default: the decoder gives null when the field is absent, and hashCode counts it
     * as 0.
     */
    public final Identity identity;
    public final List<Contact> contacts;
    public final List<Message> messages;
    public final List pending;
    /**
     * Defaults to the relay constant that both constructors and the serializer use. A state whose
     * URL equals that constant is written without this field.
     */
    public final String relayUrl;
    public final Settings settings;

    /**
     * Compares the six fields in declaration order and stops at the first difference. The lists
     * are compared with List equality, so the same messages in a different order make two states
     * unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppState)) {
            return false;
        }
        AppState appState = (AppState) obj;
        if (!Intrinsics.areEqual(this.identity, appState.identity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contacts, appState.contacts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messages, appState.messages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pending, appState.pending)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relayUrl, appState.relayUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.settings, appState.settings)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, starting from identity (0 when
     * null). The running value and relayUrl go through HashUtils.combine, and settings is added
     * last without a multiplier. It uses the same six fields as equals.
     */
    @Override
    public final int hashCode() {
        Identity identity = this.identity;
        return this.settings.hashCode() + HashUtils.combine((this.pending.hashCode() + ((this.messages.hashCode() + ((this.contacts.hashCode() + ((identity == null ? 0 : identity.hashCode()) * 31)) * 31)) * 31)) * 31, 31, this.relayUrl);
    }

    @Override
    public final String toString() {
        return "AppState(identity=" + this.identity + ", contacts=" + this.contacts + ", messages=" + this.messages + ", pending=" + this.pending + ", relayUrl=" + this.relayUrl + ", settings=" + this.settings + ")";
    }

    /** The contact with this id, if any. */
    public final Contact findContact(String id) {
        // Linear scan that returns the first match, so with duplicate ids the earliest contact
        // wins. Returns null when no contact has the id.
        Intrinsics.checkNotNullParameter(id, "id");
        Object element;
        Iterator it = contacts.iterator();
        while (true) {
            if (!it.hasNext()) {
                element = null;
                break;
            }
            element = it.next();
            if (Intrinsics.areEqual(((Contact) element).id, id)) {
                break;
            }
        }
        return (Contact) element;
    }

    /** The message with this id, if we have it. */
    public final Message findMessage(String id) {
        // Linear scan that returns the first match; null when no message has the id.
        Intrinsics.checkNotNullParameter(id, "id");
        Object element;
        Iterator it = messages.iterator();
        while (true) {
            if (!it.hasNext()) {
                element = null;
                break;
            }
            element = it.next();
            if (Intrinsics.areEqual(((Message) element).id, id)) {
                break;
            }
        }
        return (Message) element;
    }

    /** All messages with one contact, sorted. */
    public final List<Message> getMessagesForContact(String contactId) {
        Intrinsics.checkNotNullParameter(contactId, "contactId");
        // Filtering keeps the order of messages, and that order decides ties in the sort below.
        Collection matching = new ArrayList();
        for (Message message : messages) {
            if (Intrinsics.areEqual(message.contactId, contactId)) {
                matching.add(message);
            }
        }
        // sortedWith returns a new list and sorts stably, so messages with equal keys stay in
        // their order from messages.
        return CollectionsKt.sortedWith(matching, new KeyComparator(3));
    }

    /** Ids of our outgoing messages that are still Sending and not yet recorded. */
    public final ArrayList getUnsentIds() {
        ArrayList unsent = new ArrayList();
        for (Message message : messages) {
            // All three conditions must hold. For example, an outgoing Sending message that is
            // already recorded is left out.
            if (message.outgoing && message.status == MessageStatus.Sending && !message.recorded) {
                unsent.add(message);
            }
        }
        // Sized from the filtered list. The ids come out in the same order as the messages.
        ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(unsent, 10));
        Iterator it = unsent.iterator();
        while (it.hasNext()) {
            ids.add(((Message) it.next()).id);
        }
        return ids;
    }

    /** A copy with this contact replaced in [contacts] (matched by id). */
    public final AppState replaceContact(Contact contact) {
        // Every contact whose id matches is replaced, so duplicates are all replaced. An unknown
        // id yields a copy with equal contents, and the contact is not added.
        ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(contacts, 10));
        Iterator it = contacts.iterator();
        while (it.hasNext()) {
            Contact current = (Contact) it.next();
            updated.add(Intrinsics.areEqual(current.id, contact.id) ? contact : current);
        }
        // Mask 61 is 1+4+8+16+32. Every bit except 2 is set, so all fields are kept except
        // contacts, which comes from the updated list.
        return copy$default(this, null, updated, null, null, null, 61);
    }

    /**
     * Stores the given references as they are; callers build fresh lists for each change.
     */
    public AppState(Identity identity, List contacts, List messages, List pending, String relayUrl, Settings settings) {
        this.identity = identity;
        this.contacts = contacts;
        this.messages = messages;
        this.pending = pending;
        this.relayUrl = relayUrl;
        this.settings = settings;
    }

    // Used when decoding: each bit of [present] marks a field that was read; the others get their defaults.
    public AppState(int present, Identity identity, List contacts, List messages, List pending, String relayUrl, Settings settings) {
        // Example: present = 18 (16 + 2) takes contacts and relayUrl from the arguments. Identity
        // becomes null, messages and pending become empty, and settings becomes a new Settings.
        this.identity = (present & 1) == 0 ? null : identity;
        List empty = EmptyList.INSTANCE;
        this.contacts = (present & 2) == 0 ? empty : contacts;
        this.messages = (present & 4) == 0 ? empty : messages;
        this.pending = (present & 8) == 0 ? empty : pending;
        this.relayUrl = (present & 16) == 0 ? "https://relay.example" : relayUrl;
        this.settings = (present & 32) == 0 ? new Settings() : settings;
    }

    /**
     * The empty state. It matches what decoding produces when no field is present (present = 0).
     */
    public AppState() {
        this(null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, "https://relay.example", new Settings());
    }

    /**
     * Singleton serializer for AppState. Its descriptor lists six optional elements whose indexes
     * match the switch in deserialize, the bits of the decoding constructor and the slots of
     * AppState.serializers.
     */
    @pe.c_2
    public static final class $serializer implements GeneratedSerializer<AppState> {
        public static final int $stable;
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Order must match the descriptor's element indexes. Identity is wrapped as nullable,
            // and asking for the list serializers forces their lazy creation.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(Identity.$serializer.INSTANCE), (KSerializer) AppState.serializers[1].getValue(), (KSerializer) AppState.serializers[2].getValue(), (KSerializer) AppState.serializers[3].getValue(), StringSerializer.INSTANCE, Settings.$serializer.INSTANCE};
        }

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("co.syvara.kindred.data.AppState", INSTANCE, 6);
            // Marking each element optional means a missing key is not an error; the field simply
            // gets its default.
            generatedDescriptor.addElement("identity", true);
            generatedDescriptor.addElement("contacts", true);
            generatedDescriptor.addElement("messages", true);
            generatedDescriptor.addElement("pending", true);
            generatedDescriptor.addElement("relayUrl", true);
            generatedDescriptor.addElement("settings", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public AppState deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = AppState.serializers;
            int present = 0;
            Identity identity = null;
            List contacts = null;
            List messages = null;
            List pending = null;
            String relayUrl = null;
            Settings settings = null;
            boolean reading = true;
            // Loops until decodeElementIndex reports -1, which ends the structure. Each case
            // records its field's bit in present. An index outside 0 to 5 throws
            // UnknownFieldException.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The value read so far is passed back in. If a key repeats, the variable
                        // is overwritten and the same bit is set again.
                        identity = (Identity) input.decodeNullableSerializableElement(serialDescriptor, 0, Identity.$serializer.INSTANCE, identity);
                        present |= 1;
                        break;
                    case 1:
                        contacts = (List) input.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), contacts);
                        present |= 2;
                        break;
                    case 2:
                        messages = (List) input.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), messages);
                        present |= 4;
                        break;
                    case 3:
                        pending = (List) input.decodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), pending);
                        present |= 8;
                        break;
                    case 4:
                        relayUrl = input.decodeStringElement(serialDescriptor, 4);
                        present |= 16;
                        break;
                    case 5:
                        settings = (Settings) input.decodeSerializableElement(serialDescriptor, 5, Settings.$serializer.INSTANCE, settings);
                        present |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // The bitmask lets the constructor ignore the nulls left in unseen fields. Example:
            // input holding only messages gives present = 4. Identity is then null, contacts and
            // pending are empty, relayUrl is the default and settings is a new Settings.
            return new AppState(present, identity, contacts, messages, pending, relayUrl, settings);
        }

        @Override
        public void serialize(Encoder encoder, AppState self) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = AppState.serializers;
            // Each field is written only if the format encodes defaults or the field differs from
            // its default. So with such a format left at its defaults, new AppState() writes an
            // empty structure.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || self.identity != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, Identity.$serializer.INSTANCE, self.identity);
            }
            // Compared by list equality, so any empty list counts as the default and is skipped.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(self.contacts, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), self.contacts);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(self.messages, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), self.messages);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(self.pending, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), self.pending);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(self.relayUrl, "https://relay.example")) {
                output.encodeStringElement(serialDescriptor, 4, self.relayUrl);
            }
            // Compared against a freshly built Settings, so this check depends on Settings
            // equality.
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(self.settings, new Settings())) {
                output.encodeSerializableElement(serialDescriptor, 5, Settings.$serializer.INSTANCE, self.settings);
            }
            output.endStructure(serialDescriptor);
        }
    }

    /** A copy with this message added, or replacing the message that has the same id. */
    public final AppState upsertMessage(Message incoming) {
        String id = incoming.id;
        // The first pass only decides whether the id exists; the second builds the new list.
        boolean known = false;
        for (Message message : messages) {
            if (Intrinsics.areEqual(message.id, id)) {
                known = true;
                break;
            }
        }
        if (known) {
            // A known id is replaced in place, keeping its position; every message with that id is
            // replaced.
            ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(messages, 10));
            for (Message message : messages) {
                updated.add(Intrinsics.areEqual(message.id, id) ? incoming : message);
            }
            // Mask 59 is 1+2+8+16+32. Bit 4 is clear, so only messages is taken from the argument.
            return copy$default(this, null, null, updated, null, null, 59);
        }
        // An unknown id is appended at the end of the list.
        return copy$default(this, null, null, (ArrayList) CollectionsKt.plus((Collection) messages, incoming), null, null, 59);
    }

    /** A copy with contact [id] changed by applying [change] to it; an unknown id leaves the contacts as they are. */
    public final AppState updateContact(String id, Function1 change) {
        Intrinsics.checkNotNullParameter(id, "id");
        ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(contacts, 10));
        for (Contact contact : contacts) {
            // change runs once per matching contact, and never when the id is unknown.
            updated.add(Intrinsics.areEqual(contact.id, id) ? (Contact) change.invoke(contact) : contact);
        }
        return copy$default(this, null, updated, null, null, null, 61);
    }

    /** A copy with message [id] changed by applying [change] to it; an unknown id leaves the messages as they are. */
    public final AppState updateMessage(String id, Function1 change) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(change, "change");
        ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(messages, 10));
        Iterator it = messages.iterator();
        while (it.hasNext()) {
            Message message = (Message) it.next();
            // change runs once per matching message, and never when the id is unknown.
            updated.add(Intrinsics.areEqual(message.id, id) ? (Message) change.invoke(message) : message);
        }
        return copy$default(this, null, null, updated, null, null, 59);
    }

    /**
     * A set bit in i keeps the current field, and a clear bit takes the argument. Bit 1 is
     * identity, 2 contacts, 4 messages, 8 pending and 32 settings. For example, 61 replaces only
     * contacts.
     */
    public static AppState copy$default(AppState appState, Identity identity, List contacts, ArrayList messages, ArrayList pending, Settings settings, int i) {
        if ((i & 1) != 0) {
            identity = appState.identity;
        }
        if ((i & 2) != 0) {
            contacts = appState.contacts;
        }
        List newMessages = (i & 4) != 0 ? appState.messages : messages;
        List newPending = (i & 8) != 0 ? appState.pending : pending;
        // relayUrl is always carried over. No bit in i replaces it, and bit 16 is never read.
        String relayUrl = appState.relayUrl;
        if ((i & 32) != 0) {
            settings = appState.settings;
        }
        // The checks run after merging. A null argument whose keep-bit is set is ignored, but a
        // null used as the new value fails here. Identity is not checked because it may be null.
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        Intrinsics.checkNotNullParameter(newMessages, "messages");
        Intrinsics.checkNotNullParameter(newPending, "pending");
        Intrinsics.checkNotNullParameter(relayUrl, "relayUrl");
        Intrinsics.checkNotNullParameter(settings, "settings");
        return new AppState(identity, contacts, newMessages, newPending, relayUrl, settings);
    }

    static {
        // Serializers of the three list fields, created on first use.
        serializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(15)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(16)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(17)), null, null};
    }
}
