package co.syvara.kindred.relay;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the generated serializer for {@link FeedEntry}.
 */
public final class FeedEntryCompanion {

    /**
     * Always returns the same shared serializer instance, never a new one.
     */
    public final KSerializer serializer() {
        return FeedEntry.$serializer.INSTANCE;
    }
}
