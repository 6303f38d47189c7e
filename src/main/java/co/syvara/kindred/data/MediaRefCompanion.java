/*
 * Returns the single shared MediaRef serializer instance through serializer().
 */
package co.syvara.kindred.data;

import kotlinx.serialization.KSerializer;

public final class MediaRefCompanion {
    public final KSerializer serializer() {
        return MediaRef.$serializer.INSTANCE;
    }
}
