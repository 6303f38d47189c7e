package app.sync

import android.util.Base64
import app.common.CoroutineRunner
import app.common.FlowFactory
import app.events.ChannelFactory
import app.events.ContactChannel
import app.invite.InviteClaimTask
import app.keys.HmacDeriver
import app.keys.KeyDeriver
import app.relay.client.ClaimResult
import app.relay.client.ResponseMapper
import app.store.AppContext
import app.support2.TaggedHolder
import app.text.RequestBuilder
import app.ui.CameraController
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
import java.security.MessageDigest

/** Invite + pairing operations. */
class InviteManager(
    val store: AppContext,
    val api: RequestBuilder
) {
    val json = FlowFactory.create(JsonConfig(28))

    // The first 32 bytes of a response are the responder's public key.
    private fun getLabelKey(resp: ByteArray): ByteArray {
        // Requires at least one byte after the 32-byte key; a shorter response throws
        // IllegalArgumentException.
        require(resp.size > 32)
        return resp.copyOfRange(0, 32)
    }

    fun openInviteResponse(identity: Identity, pending: PendingInvite, resp: ByteArray): Contact {
        val labelKey = getLabelKey(resp)
        val labelKd = HmacDeriver.derive(CryptoUtil.fromBase64(pending.signKey), labelKey)
        val respKey = CryptoUtil.hkdfSha256(labelKd, "kindred/1/response", CryptoUtil.fromBase64(pending.ephemeralKey))
        // The token is the associated data, so a response decrypts only under the token it was
        // made for.
        val plain = CryptoUtil.decryptWithPrefix(respKey, resp.copyOfRange(32, resp.size), pending.token.toByteArray(Charsets.UTF_8))
        val payload = json.decode(String(plain, Charsets.UTF_8), ResponsePayload.serializer())
        val redeemerId = CryptoUtil.fromBase64(payload.id)

        val rt = redeemTranscript(pending.token, CryptoUtil.x25519PublicKey(CryptoUtil.fromBase64(pending.signKey)),
            labelKey, pending.feed, payload.feed, CryptoUtil.fromBase64(identity.id), redeemerId, payload.name)
        if (!CryptoUtil.ed25519Verify(redeemerId, CryptoUtil.fromBase64(payload.sig), rt)) error("bad signature on invite response")
        val k = deriveConversationKey(labelKd, CryptoUtil.fromBase64(pending.ephemeralKey), rt)

        return Contact(
            id = CryptoUtil.randomBase64Token(), name = payload.name, color = payload.color, peerId = payload.id,
            peerFeed = payload.feed, peerChain = CryptoUtil.toBase64(CryptoUtil.hkdfSha256(k, "kindred/1/chain/${payload.feed}", CryptoUtil.EMPTY)),
            ownFeed = pending.feed, ownFeedSecret = pending.label, ownChain = CryptoUtil.toBase64(CryptoUtil.hkdfSha256(k, "kindred/1/chain/${pending.feed}", CryptoUtil.EMPTY)),
            createdAt = System.currentTimeMillis()
        )
    }

    suspend fun awaitInviteRedeemed(token: String, signPublic: ByteArray) {
        val outcome = Ref.IntRef()
        val ok: Boolean = CoroutineRunner.run(6, RelayPostTask(outcome, this, token, signPublic, null, 0))
        // Throws only when the task fails with outcome 1; any other failure returns normally.
        if (!ok && outcome.element == 1) throw InviteException("This invite didn't work. Ask them for a new one.")
    }

    suspend fun createInvite(): String {
        val identity = store.stateHolder.flow.value.identity ?: error("no identity")
        val tokenB64 = CryptoUtil.randomBase64Token()
        val keySecret = ByteArray(32).also(CryptoUtil.random::nextBytes)
        val ephemeralPriv = CryptoUtil.generateX25519PrivateKey()
        val ephemeralPub = CryptoUtil.x25519PublicKey(ephemeralPriv)
        val feedName = CryptoUtil.randomBase64Token()
        val feed = CryptoUtil.generateEd25519KeyPair()

        awaitInviteRedeemed(feedName, feed.publicKey)

        val inviterId = CryptoUtil.fromBase64(identity.id)
        val inviteTranscript = transcript(tokenB64, ephemeralPub, feedName, inviterId, identity.name)
        val invitePayload = InvitePayload(identity.name, identity.color, identity.id, CryptoUtil.toBase64(ephemeralPub),
            feedName, CryptoUtil.toBase64(CryptoUtil.ed25519Sign(CryptoUtil.fromBase64(identity.signKey), inviteTranscript)))

        // This info label must match the one previewInvite uses to derive the same key from the
        // link secret.
        val encryptKey = CryptoUtil.hkdfSha256(keySecret, "kindred/1/invite-key", CryptoUtil.EMPTY)
        val pt = json.encode(InvitePayload.serializer(), invitePayload).toByteArray(Charsets.UTF_8)
        // The token bytes are the associated data. previewInvite must pass the same token bytes
        // when decrypting, or authentication fails.
        val encrypted = CryptoUtil.chacha20Poly1305Encrypt(encryptKey, pt, tokenB64.toByteArray(Charsets.UTF_8))

        val outcome = Ref.IntRef()
        val posted: Boolean = CoroutineRunner.run(6, RelayPostTask(outcome, this, tokenB64, encrypted, null, 1))
        if (!posted && outcome.element == 1) throw InviteException("This invite didn't work. Ask them for a new one.")

        store.dispatch(InviteRedeemStep(tokenB64, keySecret, ephemeralPriv, feedName, feed, 3))
        // Build the invite link against the current relay URL.
        val server = store.stateHolder.flow.value.relayUrl
        // Trailing slashes are stripped so the path never gets a doubled "/".
        val base = server.trimEnd('/')
        // Flags 11 are URL_SAFE | NO_WRAP | NO_PADDING, so the 32-byte secret becomes 43
        // characters. Those fit the 40–64 range that parseInviteLink accepts. The secret sits
        // after '#', in the fragment.
        return "$base/i/$tokenB64#${Base64.encodeToString(keySecret, 11)}"
    }

    suspend fun previewInvite(link: TaggedHolder): InvitePreview {
        val current = store.stateHolder.flow.value
        // Checks local pending tokens first, so one's own link is rejected before any network
        // call.
        if (current.pending.any { it.token == link.data }) {
            throw InviteException("This is your own invite. Send it to someone else.")
        }
        val encrypted = api.execute(api.buildGetRequest("/invite/${link.data}"), ResponseMapper(api, 1))
            ?: throw InviteException("This invite has expired or was already used. Ask for a new one.")
        // Every decryption or decoding failure surfaces as the same user-facing message.
        val payload = try {
            val key = CryptoUtil.hkdfSha256(link.extra, "kindred/1/invite-key", CryptoUtil.EMPTY)
            val plain = CryptoUtil.decryptWithPrefix(key, encrypted, link.data.toByteArray(Charsets.UTF_8))
            json.decode(String(plain, Charsets.UTF_8), InvitePayload.serializer())
        } catch (e: Exception) {
            throw InviteException("This invite didn't work. Ask them for a new one.")
        }

        val idBytes = CryptoUtil.fromBase64(payload.id)
        val labelBytes = CryptoUtil.fromBase64(payload.label)
        val tx = transcript(link.data, labelBytes, payload.feed, idBytes, payload.name)
        if (!CryptoUtil.ed25519Verify(idBytes, CryptoUtil.fromBase64(payload.sig), tx))
            throw InviteException("This invite didn't work. Ask them for a new one.")
        // Runs after signature verification, so it compares a verified id.
        if (payload.id == current.identity?.id)
            throw InviteException("This is your own invite. Send it to someone else.")

        // Only non-archived contacts count as existing.
        val existing = store.stateHolder.flow.value.contacts.find { it.peerId == payload.id && !it.archived }?.id
        return InvitePreview(link, payload.name, payload.color, idBytes, labelBytes, payload.feed, existing)
    }

    suspend fun acceptInvite(preview: InvitePreview): Contact {
        val identity = store.stateHolder.flow.value.identity ?: error("no identity")
        val tokenB64 = preview.link.data
        val respPriv = CryptoUtil.generateX25519PrivateKey()
        val respPub = CryptoUtil.x25519PublicKey(respPriv)
        val labelKd = HmacDeriver.derive(respPriv, preview.labelBytes)
        val feedName = CryptoUtil.randomBase64Token()
        val feed = CryptoUtil.generateEd25519KeyPair()
        awaitInviteRedeemed(feedName, feed.publicKey)

        val rt = redeemTranscript(tokenB64, preview.labelBytes, respPub, preview.feed, feedName,
            preview.idBytes, CryptoUtil.fromBase64(identity.id), identity.name)
        val respPayload = ResponsePayload(identity.name, identity.color, identity.id, feedName,
            CryptoUtil.toBase64(CryptoUtil.ed25519Sign(CryptoUtil.fromBase64(identity.signKey), rt)))
        // The label and salt must match openInviteResponse, which derives respKey from the same
        // "kindred/1/response" label.
        val k2 = CryptoUtil.hkdfSha256(labelKd, "kindred/1/response", preview.link.extra)
        val encrypted = CryptoUtil.chacha20Poly1305Encrypt(k2,
            json.encode(ResponsePayload.serializer(), respPayload).toByteArray(Charsets.UTF_8),
            tokenB64.toByteArray(Charsets.UTF_8))
        // The envelope is the 32-byte X25519 public key followed by the ciphertext. getLabelKey on
        // the inviter's side splits it at byte 32.
        val envelope = respPub + encrypted

        val claim: ClaimResult = CoroutineRunner.run(6, InviteClaimTask(this, tokenB64, envelope, null, 1))
        when (claim) {
            ClaimResult.CLAIMED -> {}
            // The comparison is byte-exact. A claim re-sent with this same envelope passes, but a
            // fresh acceptInvite call makes new keys and a new envelope, so it lands in the throw.
            ClaimResult.CONFLICT -> {
                // Accept a retried claim only if the stored response is ours.
                val existing = api.redeemInvite(tokenB64)
                if (existing == null || !existing.contentEquals(envelope)) throw InviteException("Someone already used this invite. Ask for a new one.")
            }
            ClaimResult.EXPIRED -> throw InviteException("This invite has expired. Ask for a new one.")
        }

        val k = deriveConversationKey(labelKd, preview.link.extra, rt)
        val contact = Contact(CryptoUtil.randomBase64Token(), preview.name, preview.color, CryptoUtil.toBase64(preview.idBytes),
            preview.feed, CryptoUtil.toBase64(CryptoUtil.hkdfSha256(k, "kindred/1/chain/${preview.feed}", CryptoUtil.EMPTY)),
            feedName, CryptoUtil.toBase64(feed.privateKey),
            CryptoUtil.toBase64(CryptoUtil.hkdfSha256(k, "kindred/1/chain/$feedName", CryptoUtil.EMPTY)),
            System.currentTimeMillis())
        store.dispatch(TaggedLambda(17, contact))
        return contact
    }

    /** Check for responses to pending invites. */
    suspend fun processPendingResponses() {
        val identity = store.stateHolder.flow.value.identity ?: return
        for (pending in store.stateHolder.flow.value.pending) {
            // 604800000 ms is 7 days. Older pending invites are dispatched for removal and not
            // polled.
            if (System.currentTimeMillis() - pending.createdAt > 604800000L) { store.dispatch(TaggedLambda(16, pending)); continue }
            val response = api.redeemInvite(pending.token) ?: continue
            // Any failure while opening the response (decryption, parsing, signature) yields a
            // null contact. The pending entry is still dispatched, but only a real contact goes to
            // contactChannel.
            val contact = try { openInviteResponse(identity, pending, response) } catch (_: Throwable) { null }
            store.dispatch(CameraController(6, contact, pending))
            if (contact != null) contactChannel.send(contact)
        }
    }

    val contactChannel = ChannelFactory.create(8, 5, null)
    val contactUpdates: ContactChannel = contactChannel

    companion object {
        /**
         * Both groups use the URL-safe Base64 alphabet without padding. The secret group must be
         * 40–64 characters, and a 32-byte key gives 43.
         */
        val INVITE_LINK_PATTERN = Regex("""/i/([A-Za-z0-9_-]{22,64})#([A-Za-z0-9_-]{40,64})""")

        /**
         * Length-prefixing keeps field boundaries unambiguous, and the leading label keeps this
         * transcript distinct from the redeem one. createInvite and previewInvite must pass the
         * arguments in the same order, or verification fails.
         */
        fun transcript(token: String, a: ByteArray, feedA: String, b: ByteArray, nameA: String): ByteArray {
            val utf8 = Charsets.UTF_8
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
            // The info is the label plus the 32-byte SHA-256 of the transcript, so any change to a
            // transcript field yields a different 32-byte key.
            val info = "kindred/1/conversation".toByteArray(Charsets.UTF_8) + MessageDigest.getInstance("SHA-256").digest(redeemTranscript)
            return KeyDeriver.deriveKey("HMACSHA256", labelKd, respPub, info, 32)
        }

        fun parseInviteLink(text: String): TaggedHolder? {
            val m = INVITE_LINK_PATTERN.find(text.trim()) ?: return null
            val secret = runCatching { Base64.decode(m.groupValues[2], 11) }.getOrNull() ?: return null
            // Only 32-byte secrets are accepted, matching the ByteArray(32) that createInvite
            // generates.
            if (secret.size != 32) return null
            return TaggedHolder(m.groupValues[1], secret)
        }
    }
}
