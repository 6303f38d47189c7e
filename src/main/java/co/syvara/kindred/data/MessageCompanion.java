/*
 * Returns the single shared Message serializer instance through serializer().
 */
package co.syvara.kindred.data;

import kotlinx.serialization.KSerializer;

public final class MessageCompanion {
    public final KSerializer serializer() {
        return Message.$serializer.INSTANCE;
    }
}
