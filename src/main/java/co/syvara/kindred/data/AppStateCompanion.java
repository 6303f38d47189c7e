/*
 * Returns the single shared AppState serializer instance through serializer().
 */
package co.syvara.kindred.data;

import kotlinx.serialization.KSerializer;

public final class AppStateCompanion {
    public final KSerializer serializer() {
        return AppState.$serializer.INSTANCE;
    }
}
