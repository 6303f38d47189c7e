/*
 * Returns MessageStatus's serializer, building it on first use through the shared lazy value.
 */
package app.state;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

public final class MessageStatusCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) MessageStatus.serializerLazy).getValue();
    }
}
