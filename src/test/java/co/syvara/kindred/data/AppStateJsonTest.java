/*
 * Runs AppState and its parts through kotlinx.serialization's default Json to pin down what
 * state.json holds. Every field survives a round trip, defaults are left out and restored, and
 * missing required fields and unknown keys are refused. The last test exercises AppState's query
 * and copy methods and compares the states they return.
 */
package co.syvara.kindred.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.state.MessageStatus;
import java.util.Arrays;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

/** AppState and its parts through the real Json, as state.json holds them. */
public class AppStateJsonTest {
    /**
     * Json.Default has encodeDefaults and ignoreUnknownKeys both off. The empty-object and refusal
     * tests below depend on exactly that.
     */
    private static final Json JSON = Json.Default;

    @SuppressWarnings("unchecked")
    private static KSerializer<AppState> serializer() {
        // Casts the companion's serializer once to the typed form the Json calls take.
        return (KSerializer<AppState>) AppState.Companion.serializer();
    }

    /**
     * Sets every field to a value other than its default, across two contacts, a sent message with
     * media, voice, waveform and reactions, a received one, an invite and changed settings. A
     * field the serializer dropped or renamed would then break the round trip.
     */
    private static AppState fullState() {
        Identity me = new Identity("Ada", 2, "cHViCg==", "c2VlZAo=", true);
        Contact bea = new Contact("c1", "Bea", 1, "peer1", "in1", "ichain1", "out1", "okey1", "ochain1", 1000L);
        // The longer Contact constructor sets the optional fields that the short one leaves at
        // their defaults.
        Contact cy = new Contact("c2", "Cy", 3, "peer2", "in2", "ichain2", 4L, 3L, "out2", "okey2", "ochain2", 7L, 2000L,
                "Cyrus", true, true, 1.5F);
        MediaRef video = new MediaRef("m1", 3, 512L, "a2V5", 4_000_000L, "c2hh");
        MediaRef voice = new MediaRef("m2", 1, 0L, "a2V5Mg==", 20_000L, "c2hhMg==");
        // The emoji are written as UTF-16 escapes, and the second is a surrogate pair that has to
        // come back whole.
        List<Reaction> reactions = Arrays.asList(new Reaction(1500L, "\u2764", true), new Reaction(1600L, "\uD83D\uDE02", false));
        Message sent = new Message("msg1", "c1", true, 3000L, MessageStatus.Delivered, 5000L, 4_000_000L, 720, 1280, 30F, 1L,
                video, true, false, voice, -3.5F, Arrays.asList(0.1F, 0.2F), Arrays.asList(0xFF112233L, 0xFF445566L), 2, 0.5F,
                reactions, true);
        Message received = new Message("msg2", "c2", false, 4000L, MessageStatus.New, 1000L, 100L, 480, 640, 24F, 2L,
                video, false, true, null, null, null, null, 0, null, Arrays.asList(), false);
        PendingInvite invite = new PendingInvite("inv1", "c2VjcmV0", "ZXBo", "feed1", "ZmVlZGtleQ==", 5000L);
        Settings settings = new Settings(7, true, false, Arrays.asList("\uD83D\uDC4D", "\uD83D\uDE2E"));
        return new AppState(me, Arrays.asList(bea, cy), Arrays.asList(sent, received), Arrays.asList(invite),
                "http://127.0.0.1:8080", settings);
    }

    @Test
    public void fullStateRoundTripsEqual() {
        AppState state = fullState();
        String text = JSON.encodeToString(serializer(), state);
        AppState back = JSON.decodeFromString(serializer(), text);
        // Equality covers the nested contacts, messages, reactions and settings, and the hash
        // check covers them as well.
        assertEquals(state, back);
        assertEquals(state.hashCode(), back.hashCode());
        assertEquals(MessageStatus.Delivered, back.findMessage("msg1").status);
        assertEquals(2, back.findMessage("msg1").reactions.size());
    }

    @Test
    public void defaultsAreLeftOutAndComeBack() {
        AppState fresh = new AppState();
        // With encodeDefaults off, a state made entirely of defaults encodes to an empty object.
        assertEquals("{}", JSON.encodeToString(serializer(), fresh));
        AppState back = JSON.decodeFromString(serializer(), "{}");
        assertEquals(fresh, back);
        assertNull(back.identity);
        // A missing relayUrl decodes to the class default rather than to null.
        assertEquals("https://relay.example", back.relayUrl);
        assertEquals(new Settings(), back.settings);
    }

    @Test
    public void optionalFieldsTakeTheirDefaultsAndRequiredOnesAreMissing() {
        // Only the ten fields that the short constructor takes are present. The others take their
        // defaults, so the result equals that constructor's value.
        Contact contact = JSON.decodeFromString((KSerializer<Contact>) (KSerializer) Contact.Companion.serializer(),
                "{\"id\":\"c1\",\"name\":\"Bea\",\"color\":1,\"peerId\":\"p\",\"inFeed\":\"i\",\"inChain\":\"ic\","
                        + "\"outFeed\":\"o\",\"outKey\":\"k\",\"outChain\":\"oc\",\"createdAt\":9}");
        assertEquals(new Contact("c1", "Bea", 1, "p", "i", "ic", "o", "k", "oc", 9L), contact);

        // The pending invite has no secret key, which has no default, so decoding the whole state
        // throws.
        String noSecret = "{\"pending\":[{\"inviteId\":\"inv1\",\"ephemeral\":\"e\",\"feed\":\"f\",\"feedKey\":\"k\",\"createdAt\":1}]}";
        assertThrows(MissingFieldException.class, () -> JSON.decodeFromString(serializer(), noSecret));
    }

    @Test
    public void unknownKeyIsRefusedUnlessTheJsonIgnoresIt() {
        String text = "{\"relayUrl\":\"http://127.0.0.1:1\",\"later\":true}";
        // A key that AppState does not declare ("later") makes Json.Default throw.
        assertThrows(SerializationException.class, () -> JSON.decodeFromString(serializer(), text));
        // A Json copied from Default with ignoreUnknownKeys on skips "later" and still reads
        // relayUrl.
        Json lenient = kotlinx.serialization.json.JsonKt.Json(Json.Default, b -> {
            b.setIgnoreUnknownKeys(true);
            return kotlin.Unit.INSTANCE;
        });
        assertEquals("http://127.0.0.1:1", lenient.decodeFromString(serializer(), text).relayUrl);
    }

    @Test
    public void stateQueriesAndCopies() {
        AppState state = fullState();
        Message older = new Message("msg0", "c1", true, 10L, MessageStatus.Sending, 1L, 1L, 1, 1, 1F, 0L, null, false,
                false, null, null, null, null, 0, null, Arrays.asList(), false);
        // msg0 is a new id, so upsert adds it and the 2 messages become 3.
        AppState added = state.upsertMessage(older);
        assertEquals(3, added.messages.size());
        // c1 now has msg1 and msg0, and the expected order puts msg0 (time 10) ahead of msg1 (time
        // 3000).
        assertEquals(Arrays.asList("msg0", "msg1"), idsOf(added.getMessagesForContact("c1")));
        // Only msg0 is in Sending. msg1 is Delivered and msg2 is New.
        assertEquals(Arrays.asList("msg0"), added.getUnsentIds());

        // Mask: every bit but 2 (name) keeps the contact's own value.
        AppState renamed = added.updateContact("c1",
                c -> Contact.copy((Contact) c, "Beatrice", 0, null, 0L, 0L, null, 0L, null, false, false, 0F, 126180));
        assertEquals("Beatrice", renamed.findContact("c1").name);
        assertEquals("ochain1", renamed.findContact("c1").outChain);
        // speed keeps Bea's default of 1.0 rather than the 0F that was passed, because its mask
        // bit is set.
        assertEquals(1.0F, renamed.findContact("c1").speed, 0F);
        assertEquals("Cy", renamed.findContact("c2").name);
        // An id that matches no contact leaves the list equal, so the lambda's null never lands in
        // it.
        assertEquals(renamed.contacts, renamed.updateContact("nobody", c -> null).contacts);
        assertEquals(state.relayUrl, renamed.relayUrl);
        // The rename alone is enough to make the new state unequal to the one it was copied from.
        assertFalse(renamed.equals(added));
        // Upserting the same id again replaces the message instead of adding a second one, so the
        // count stays at 3.
        assertTrue(added.upsertMessage(older).messages.size() == 3);
    }

    /**
     * Keeps the ids in the order of the list it is given, so the order assertion above holds.
     */
    private static List<String> idsOf(List<Message> messages) {
        String[] ids = new String[messages.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = messages.get(i).id;
        }
        return Arrays.asList(ids);
    }
}
