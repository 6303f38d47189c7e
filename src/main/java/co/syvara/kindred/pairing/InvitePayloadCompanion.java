package co.syvara.kindred.pairing;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the generated serializer for {@link InvitePayload}.
 */
public final class InvitePayloadCompanion {

    /**
     * Always returns the same shared serializer instance, never a new one.
     */
    public final KSerializer serializer() {
        return InvitePayload.$serializer.INSTANCE;
    }
}
