package co.syvara.kindred.pairing;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the generated serializer for {@link ResponsePayload}.
 */
public final class ResponsePayloadCompanion {

    /**
     * Always returns the same shared serializer instance, never a new one.
     */
    public final KSerializer serializer() {
        return ResponsePayload.$serializer.INSTANCE;
    }
}
