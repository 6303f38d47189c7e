/*
 * Returns the single shared Reaction serializer instance through serializer().
 */
package co.syvara.kindred.data;

import kotlinx.serialization.KSerializer;

public final class ReactionCompanion {
    public final KSerializer serializer() {
        return Reaction.$serializer.INSTANCE;
    }
}
