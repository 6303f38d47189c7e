/*
 * Returns the single shared Contact serializer instance through serializer().
 */
package co.syvara.kindred.data;

import kotlinx.serialization.KSerializer;

public final class ContactCompanion {
    public final KSerializer serializer() {
        return Contact.$serializer.INSTANCE;
    }
}
