/*
 * A state change for AppStateStore.update that returns a copy of the state with one more
 * PendingInvite added at the end. Earlier pending invites are kept unchanged and in order.
 */
package app.ui

import app.support2.InviteKeyPair
import co.syvara.kindred.data.AppState
import co.syvara.kindred.data.PendingInvite
import co.syvara.kindred.data.copy
import crypto.CryptoUtil

/**
 * The invite just published: appended to the pending invites with its secret, ephemeral key,
 * feed and the feed's signing seed, all in Base64, stamped with the current time. Only mode 3
 * exists.
 */
class InviteRedeemStep(
    private val inviteId: String,
    private val secret: ByteArray,
    private val ephemeral: ByteArray,
    private val feed: String,
    private val feedKeys: InviteKeyPair,
    @Suppress("UNUSED_PARAMETER") mode: Int,
) : (AppState) -> AppState {
    /**
     * The timestamp is read when the change runs inside update, not when the step is created. Only
     * feedKeys.second is stored; the public key in first is not.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: AppState): AppState = state.copy(
        pending = state.pending as List<PendingInvite> + PendingInvite(inviteId, CryptoUtil.toBase64(secret),
            CryptoUtil.toBase64(ephemeral), feed, CryptoUtil.toBase64(feedKeys.second as ByteArray), System.currentTimeMillis())
    )
}
