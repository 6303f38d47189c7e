package co.syvara.kindred.relay;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the generated serializer for {@link Entries}.
 */
public final class EntriesCompanion {

    /**
     * Always returns the same shared serializer instance, never a new one.
     */
    public final KSerializer serializer() {
        return Entries.$serializer.INSTANCE;
    }
}
