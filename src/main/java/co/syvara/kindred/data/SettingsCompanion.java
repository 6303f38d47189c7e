/*
 * Returns the single shared Settings serializer instance through serializer().
 */
package co.syvara.kindred.data;

import kotlinx.serialization.KSerializer;

public final class SettingsCompanion {
    public final KSerializer serializer() {
        return Settings.$serializer.INSTANCE;
    }
}
