/*
 * Gives callers the kotlinx serializer for this package's Entry type.
 */
package co.syvara.kindred.messaging;

import kotlinx.serialization.KSerializer;

public final class EntryCompanion {
    /**
     * Returns the shared generated INSTANCE rather than building one per call.
     */
    public final KSerializer serializer() {
        return Entry.$serializer.INSTANCE;
    }
}
