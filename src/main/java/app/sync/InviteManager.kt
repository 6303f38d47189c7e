/*
 * Pairs two identities through invites held on a relay. The inviter's createInvite signs an
 * InvitePayload, encrypts it under a key derived from a random secret, and posts it. That secret
 * travels only in the fragment of the returned link. The redeemer's parseInviteLink, previewInvite
 * and acceptInvite decode the link, fetch and verify the invite, and post an encrypted, signed
 * response. The inviter's processPendingResponses later opens that response with
 * openInviteResponse. Both sides derive the same conversation key from labelKd, the link secret
 * and the redeem transcript, then per-feed chain keys.
 */
package app.sync

import android.util.Base64
import app.util.CoroutineRunner
import app.common.FlowFactory
import app.events.ChannelFactory
import app.events.ContactChannel
import app.feed.NetworkCallTask
import app.keys.HmacDeriver
import app.keys.KeyDeriver
import app.relay.client.ClaimResult
import app.relay.client.ResponseMapper
import app.state.AppStateStore as AppContext
import app.support2.TaggedHolder
import app.text.RequestBuilder
import app.ui.SwitchedFunction
import app.ui.InviteRedeemStep
import app.ui.JsonConfig
import app.ui.TaggedLambda
import co.syvara.kindred.data.Contact
import co.syvara.kindred.data.Identity
import co.syvara.kindred.data.PendingInvite
import co.syvara.kindred.pairing.InvitePayload
import co.syvara.kindred.pairing.ResponsePayload
import crypto.CryptoUtil
import kotlin.jvm.internal.Ref
import kotlinx.serialization.KSerializer
import java.security.MessageDigest

/** Invite + pairing operations. */
class InviteManager(
    val store: AppContext,
    val api: RequestBuilder
) {
    val json = FlowFactory.create(JsonConfig(28))

    // The first 32 bytes of a response are the responder's public key.
    private fun getLabelKey(resp: ByteArray): ByteArray {
        // A response of 32 bytes or fewer throws IllegalArgumentException here;
        // processPendingResponses catches this and treats the response as unusable.
        require(resp.size > 32)
        return resp.copyOfRange(0, 32)
    }

    fun openInviteResponse(identity: Identity, pending: PendingInvite, resp: ByteArray): Contact {
        val labelKey = getLabelKey(resp)
        val labelKd = HmacDeriver.derive(CryptoUtil.fromBase64(pending.ephemeral), labelKey)
        val respKey = CryptoUtil.hkdfSha256(labelKd, "kindred/1/response", CryptoUtil.fromBase64(pending.secret))
        // The associated data is the invite id, so decryption only succeeds if it equals the token
        // acceptInvite used as associated data.
        val plain = CryptoUtil.decryptWithPrefix(respKey, resp.copyOfRange(32, resp.size), pending.inviteId.toByteArray(Charsets.UTF_8))
        val payload = json.decodeFromString(ResponsePayload.Companion.serializer() as KSerializer<ResponsePayload>, String(plain, Charsets.UTF_8))
        val redeemerId = CryptoUtil.fromBase64(payload.id)

        // The arguments go in the same order acceptInvite uses, so both sides build identical
        // transcript bytes; any reordering breaks the signature check and the shared key.
        val rt = redeemTranscript(pending.inviteId, CryptoUtil.x25519PublicKey(CryptoUtil.fromBase64(pending.ephemeral)),
            labelKey, pending.feed, payload.feed, CryptoUtil.fromBase64(identity.idPub), redeemerId, payload.name)
        if (!CryptoUtil.ed25519Verify(redeemerId, CryptoUtil.fromBase64(payload.sig), rt)) error("bad signature on invite response")
        val k = deriveConversationKey(labelKd, CryptoUtil.fromBase64(pending.secret), rt)

        // Each side derives chain keys for both feeds from k with the feed name in the label, so
        // inviter and redeemer end up holding the same two keys.
        return Contact(
            CryptoUtil.randomBase64Token(), payload.name, payload.color, payload.id,
            payload.feed, CryptoUtil.toBase64(CryptoUtil.hkdfSha256(k, "kindred/1/chain/${payload.feed}", CryptoUtil.EMPTY)),
            pending.feed, pending.feedKey, CryptoUtil.toBase64(CryptoUtil.hkdfSha256(k, "kindred/1/chain/${pending.feed}", CryptoUtil.EMPTY)),
            System.currentTimeMillis()
        )
    }

    suspend fun awaitInviteRedeemed(token: String, signPublic: ByteArray) {
        val outcome = Ref.IntRef()
        // outcome is filled in by the loader; only a failed result with outcome 1 throws, and any
        // other failure returns silently.
        val ok: Boolean = CoroutineRunner.retry(6) { FeedLoader(0, outcome, this, token, signPublic).load() } as Boolean
        if (!ok && outcome.element == 1) throw InviteException("This invite didn't work. Ask them for a new one.")
    }

    suspend fun createInvite(): String {
        val identity = store.state.value.identity ?: error("no identity")
        val tokenB64 = CryptoUtil.randomBase64Token()
        // 32 random bytes that become the link fragment and the input for the invite encryption
        // key.
        val keySecret = ByteArray(32).also(CryptoUtil.random::nextBytes)
        val ephemeralPriv = CryptoUtil.generateX25519PrivateKey()
        val ephemeralPub = CryptoUtil.x25519PublicKey(ephemeralPriv)
        val feedName = CryptoUtil.randomBase64Token()
        val feed = CryptoUtil.generateEd25519KeyPair()

        awaitInviteRedeemed(feedName, feed.first as ByteArray)

        val inviterId = CryptoUtil.fromBase64(identity.idPub)
        val inviteTranscript = transcript(tokenB64, ephemeralPub, feedName, inviterId, identity.name)
        val invitePayload = InvitePayload(identity.name, identity.color, identity.idPub, CryptoUtil.toBase64(ephemeralPub),
            feedName, CryptoUtil.toBase64(CryptoUtil.ed25519Sign(CryptoUtil.fromBase64(identity.idSeed), inviteTranscript)))

        val encryptKey = CryptoUtil.hkdfSha256(keySecret, "kindred/1/invite-key", CryptoUtil.EMPTY)
        val pt = json.encodeToString(InvitePayload.Companion.serializer() as KSerializer<InvitePayload>, invitePayload).toByteArray(Charsets.UTF_8)
        // The token is bound as associated data, so the ciphertext cannot be replayed under
        // another token.
        val encrypted = CryptoUtil.chacha20Poly1305Encrypt(encryptKey, pt, tokenB64.toByteArray(Charsets.UTF_8))

        val outcome = Ref.IntRef()
        val posted: Boolean = CoroutineRunner.retry(6) { FeedLoader(1, outcome, this, tokenB64, encrypted).load() } as Boolean
        if (!posted && outcome.element == 1) throw InviteException("This invite didn't work. Ask them for a new one.")

        // The link secret and ephemeral private key leave this method only through this update and
        // the returned link.
        store.update(InviteRedeemStep(tokenB64, keySecret, ephemeralPriv, feedName, feed, 3))
        // Build the invite link against the current relay URL.
        val server = store.state.value.relayUrl
        val base = server.trimEnd('/')
        // Flag 11 combines Android's URL_SAFE, NO_WRAP and NO_PADDING, so the 32-byte secret
        // becomes 43 characters, which is within the 40–64 range that INVITE_LINK_PATTERN accepts.
        return "$base/i/$tokenB64#${Base64.encodeToString(keySecret, 11)}"
    }

    suspend fun previewInvite(link: TaggedHolder): InvitePreview {
        val current = store.state.value
        // This catches links to invites this device created before any network call is made.
        if ((current.pending as List<PendingInvite>).any { it.inviteId == link.data }) {
            throw InviteException("This is your own invite. Send it to someone else.")
        }
        // A null body means the relay has no invite under this token.
        val encrypted = api.execute(api.buildGetRequest("/invite/${link.data}"), ResponseMapper(1)) as ByteArray?
            ?: throw InviteException("This invite has expired or was already used. Ask for a new one.")
        val payload = try {
            val key = CryptoUtil.hkdfSha256(link.extra as ByteArray, "kindred/1/invite-key", CryptoUtil.EMPTY)
            val plain = CryptoUtil.decryptWithPrefix(key, encrypted, (link.data as String).toByteArray(Charsets.UTF_8))
            json.decodeFromString(InvitePayload.Companion.serializer() as KSerializer<InvitePayload>, String(plain, Charsets.UTF_8))
        } catch (e: Exception) {
            throw InviteException("This invite didn't work. Ask them for a new one.")
        }

        val idBytes = CryptoUtil.fromBase64(payload.id)
        val labelBytes = CryptoUtil.fromBase64(payload.e)
        // The inviter's ephemeral public key stands in the second transcript slot, matching
        // createInvite's transcript(tokenB64, ephemeralPub, ...).
        val tx = transcript(link.data as String, labelBytes, payload.feed, idBytes, payload.name)
        if (!CryptoUtil.ed25519Verify(idBytes, CryptoUtil.fromBase64(payload.sig), tx))
            throw InviteException("This invite didn't work. Ask them for a new one.")
        if (payload.id == current.identity?.idPub)
            throw InviteException("This is your own invite. Send it to someone else.")

        // Any contact with this peer id counts as existing (a contact holds no archived mark).
        val existing = store.state.value.contacts.find { it.peerId == payload.id }?.id
        return InvitePreview(link, payload.name, payload.color, idBytes, labelBytes, payload.feed, existing)
    }

    suspend fun acceptInvite(preview: InvitePreview): Contact {
        val identity = store.state.value.identity ?: error("no identity")
        val tokenB64 = preview.link.data as String
        val respPriv = CryptoUtil.generateX25519PrivateKey()
        val respPub = CryptoUtil.x25519PublicKey(respPriv)
        // respPriv is fresh for each accept, so every attempt yields a different labelKd and
        // envelope.
        val labelKd = HmacDeriver.derive(respPriv, preview.labelBytes)
        val feedName = CryptoUtil.randomBase64Token()
        val feed = CryptoUtil.generateEd25519KeyPair()
        awaitInviteRedeemed(feedName, feed.first as ByteArray)

        val rt = redeemTranscript(tokenB64, preview.labelBytes, respPub, preview.feed, feedName,
            preview.idBytes, CryptoUtil.fromBase64(identity.idPub), identity.name)
        val respPayload = ResponsePayload(identity.name, identity.color, identity.idPub, feedName,
            CryptoUtil.toBase64(CryptoUtil.ed25519Sign(CryptoUtil.fromBase64(identity.idSeed), rt)))
        val k2 = CryptoUtil.hkdfSha256(labelKd, "kindred/1/response", preview.link.extra as ByteArray)
        val encrypted = CryptoUtil.chacha20Poly1305Encrypt(k2,
            json.encodeToString(ResponsePayload.Companion.serializer() as KSerializer<ResponsePayload>, respPayload).toByteArray(Charsets.UTF_8),
            tokenB64.toByteArray(Charsets.UTF_8))
        // Prepending the 32-byte public key gives exactly the layout getLabelKey splits on the
        // inviter's side.
        val envelope = respPub + encrypted

        // The claim is retried up to 6 times with the same envelope, so a repeated claim after a
        // lost reply still carries identical bytes.
        val claim: ClaimResult = CoroutineRunner.retry(6) { NetworkCallTask(1, this, tokenB64, envelope)() } as ClaimResult
        when (claim) {
            ClaimResult.Ok -> {}
            ClaimResult.Taken -> {
                // Accept a retried claim only if the stored response is ours.
                val existing = api.redeemInvite(tokenB64) as ByteArray?
                if (existing == null || !existing.contentEquals(envelope)) throw InviteException("Someone already used this invite. Ask for a new one.")
            }
            ClaimResult.Missing -> throw InviteException("This invite has expired. Ask for a new one.")
        }

        // The link secret is passed in the parameter named respPub, just as openInviteResponse
        // passes pending.secret.
        val k = deriveConversationKey(labelKd, preview.link.extra as ByteArray, rt)
        val contact = Contact(CryptoUtil.randomBase64Token(), preview.name, preview.color, CryptoUtil.toBase64(preview.idBytes),
            preview.feed, CryptoUtil.toBase64(CryptoUtil.hkdfSha256(k, "kindred/1/chain/${preview.feed}", CryptoUtil.EMPTY)),
            feedName, CryptoUtil.toBase64(feed.second as ByteArray),
            CryptoUtil.toBase64(CryptoUtil.hkdfSha256(k, "kindred/1/chain/$feedName", CryptoUtil.EMPTY)),
            System.currentTimeMillis())
        // The contact is stored only after the claim is confirmed, so a failed claim leaves no
        // contact behind.
        store.update(TaggedLambda(17, contact))
        return contact
    }

    /** Check for responses to pending invites. */
    suspend fun processPendingResponses() {
        // With no identity there is nothing to verify against, so the scan is skipped entirely.
        val identity = store.state.value.identity ?: return
        for (pending in store.state.value.pending as List<PendingInvite>) {
            // 604800000 ms is 7 days; an invite older than that is removed and never polled again.
            if (System.currentTimeMillis() - pending.createdAt > 604800000L) { store.update(TaggedLambda(16, pending)); continue }
            val response = api.redeemInvite(pending.inviteId) as ByteArray? ?: continue
            // Any failure while opening, including a bad signature or a short response, yields
            // null rather than stopping the loop over the remaining invites.
            val contact = try { openInviteResponse(identity, pending, response) } catch (_: Throwable) { null }
            // The update runs whether or not a contact was built, passing both the contact, which
            // may be null, and the pending invite.
            store.update(SwitchedFunction(6, contact, pending))
            if (contact != null) contactChannel.emit(contact)
        }
    }

    /**
     * contactUpdates exposes this same object under the ContactChannel type;
     * processPendingResponses emits each new contact into it.
     */
    val contactChannel = ChannelFactory.create(8, 5, null)
    val contactUpdates: ContactChannel = contactChannel

    companion object {
        /**
         * Group 1 is a token of 22–64 URL-safe characters and group 2 is the secret of 40–64; text
         * around the match is ignored.
         */
        val INVITE_LINK_PATTERN = Regex("""/i/([A-Za-z0-9_-]{22,64})#([A-Za-z0-9_-]{40,64})""")

        fun transcript(token: String, a: ByteArray, feedA: String, b: ByteArray, nameA: String): ByteArray {
            val utf8 = Charsets.UTF_8
            // Length prefixing keeps field boundaries unambiguous, so moving bytes between the
            // name and the feed changes the transcript.
            return CryptoUtil.lengthPrefixedConcat(
                "kindred/1/invite".toByteArray(utf8), token.toByteArray(utf8), a, feedA.toByteArray(utf8), b, nameA.toByteArray(utf8)
            )
        }

        fun redeemTranscript(token: String, labelKey: ByteArray, respPub: ByteArray, inviterFeed: String,
                             redeemerFeed: String, inviterId: ByteArray, redeemerId: ByteArray, redeemerName: String): ByteArray {
            val utf8 = Charsets.UTF_8
            return CryptoUtil.lengthPrefixedConcat(
                "kindred/1/redeem".toByteArray(utf8), token.toByteArray(utf8), labelKey, respPub, inviterFeed.toByteArray(utf8),
                redeemerFeed.toByteArray(utf8), inviterId, redeemerId, redeemerName.toByteArray(utf8)
            )
        }

        fun deriveConversationKey(labelKd: ByteArray, respPub: ByteArray, redeemTranscript: ByteArray): ByteArray {
            // The info is the label followed by the 32-byte SHA-256 digest of the transcript,
            // tying the key to every transcript field.
            val info = "kindred/1/conversation".toByteArray(Charsets.UTF_8) + MessageDigest.getInstance("SHA-256").digest(redeemTranscript)
            return KeyDeriver.deriveKey("HMACSHA256", labelKd, respPub, info, 32)
        }

        @JvmStatic fun parseInviteLink(text: String): TaggedHolder? {
            val m = INVITE_LINK_PATTERN.find(text.trim()) ?: return null
            // Decoding uses the same flags as createInvite, and a decoding failure returns null
            // instead of throwing.
            val secret = runCatching { Base64.decode(m.groupValues[2], 11) }.getOrNull() ?: return null
            // Only a 32-byte secret is accepted; for example, 43 unpadded characters decode to
            // exactly 32 bytes.
            if (secret.size != 32) return null
            return TaggedHolder(m.groupValues[1], secret)
        }
    }
}
