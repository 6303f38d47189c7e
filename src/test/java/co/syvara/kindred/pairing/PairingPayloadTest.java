/*
 * Round-trips the pairing invite and answer payloads and the relay's feed listing through
 * Json.Default. Beyond equality, it fixes an answer's exact JSON text and shows that an answer
 * without sig is refused. It also shows that a listing decodes into FeedEntry values and encodes
 * back to the identical text.
 */
package co.syvara.kindred.pairing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import co.syvara.kindred.relay.Entries;
import co.syvara.kindred.relay.FeedEntry;
import java.util.Arrays;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

/** The pairing payloads and the relay's feed listing through the real Json. */
public class PairingPayloadTest {
    private static final Json JSON = Json.Default;

    /**
     * Takes a raw serializer, so each companion's serializer() passes without casts. A field lost
     * in either direction breaks the equality checks.
     */
    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(KSerializer serializer, T value) {
        return (T) JSON.decodeFromString(serializer, JSON.encodeToString(serializer, value));
    }

    @Test
    public void inviteAndAnswerRoundTrip() {
        InvitePayload invite = new InvitePayload("Ada", 2, "aWQ=", "ZXBo", "feedA", "c2ln");
        assertEquals(invite, roundTrip(InvitePayload.Companion.serializer(), invite));
        ResponsePayload answer = new ResponsePayload("Bea", 1, "aWQy", "feedB", "c2lnMg==");
        assertEquals(answer, roundTrip(ResponsePayload.Companion.serializer(), answer));
        String text = JSON.encodeToString(ResponsePayload.Companion.serializer(), answer);
        // The exact text fixes the key names and their order: name, color, id, feed, sig.
        assertEquals("{\"name\":\"Bea\",\"color\":1,\"id\":\"aWQy\",\"feed\":\"feedB\",\"sig\":\"c2lnMg==\"}", text);
    }

    @Test
    public void answerWithoutSignatureIsRefused() {
        // sig has no default, so leaving it out fails decoding instead of producing an answer
        // without a signature.
        assertThrows(MissingFieldException.class, () -> JSON.decodeFromString(ResponsePayload.Companion.serializer(),
                "{\"name\":\"Bea\",\"color\":1,\"id\":\"aWQy\",\"feed\":\"feedB\"}"));
    }

    @Test
    public void feedListingDecodesAsTheRelaySendsIt() {
        String text = "{\"entries\":[{\"seq\":1,\"sig\":\"c2lnMQ==\",\"ct\":\"Y3Qx\"},{\"seq\":2,\"sig\":\"c2lnMg==\",\"ct\":\"Y3Qy\"}]}";
        Entries entries = (Entries) JSON.decodeFromString(Entries.Companion.serializer(), text);
        // The 7 is not in the JSON, so each FeedEntry takes it from the class default for that
        // first field.
        assertEquals(Arrays.asList(new FeedEntry(7, 1L, "c2lnMQ==", "Y3Qx"), new FeedEntry(7, 2L, "c2lnMg==", "Y3Qy")),
                entries.entries);
        // Re-encoding gives back exactly the relay's text, because with encodeDefaults off that
        // default is left out again.
        assertEquals(text, JSON.encodeToString(Entries.Companion.serializer(), entries));
    }
}
