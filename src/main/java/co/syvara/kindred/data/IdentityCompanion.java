/*
 * Returns the single shared Identity serializer instance through serializer().
 */
package co.syvara.kindred.data;

import kotlinx.serialization.KSerializer;

public final class IdentityCompanion {
    public final KSerializer serializer() {
        return Identity.$serializer.INSTANCE;
    }
}
