/*
 * Returns the single shared PendingInvite serializer instance through serializer().
 */
package co.syvara.kindred.data;

import kotlinx.serialization.KSerializer;

public final class PendingInviteCompanion {
    public final KSerializer serializer() {
        return PendingInvite.$serializer.INSTANCE;
    }
}
