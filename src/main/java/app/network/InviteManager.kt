/*
 * Runs a two-party pairing handshake through a relay. The issuer signs and encrypts an invite
 * under a key derived from a random link secret, stores it on the relay and returns a link. The
 * acceptor parses that link, decrypts and verifies the invite, then posts a signed response
 * encrypted under an X25519 shared secret. The issuer later collects that response in
 * resumePendingInvites. Both sides derive the same conversation key from the shared secret, link
 * secret and redeem transcript, then derive per-feed chain keys stored mirrored, so one side's
 * posting feed is the other's own feed. State changes go through appContainer.dispatch, and
 * contacts finished on the issuer side are also emitted on contactStream.
 */
package app.network

import actions.AddContact
import actions.ExpireInvite
import actions.InviteCreated
import actions.SettleInvite
import android.util.Base64
import co.syvara.kindred.data.Contact
import co.syvara.kindred.data.Identity
import co.syvara.kindred.data.PendingInvite
import co.syvara.kindred.pairing.InvitePayload
import co.syvara.kindred.pairing.ResponsePayload
import com.google.crypto.tink.subtle.Hkdf
import com.google.crypto.tink.subtle.X25519
import crypto.CryptoUtil
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.serialization.json.Json
import links.ParsedLink
import outcome.PostInviteResult
import remote.RelayClient
import runner.CoroutineRunner
import app.dispatch3.Executor2
import java.security.MessageDigest

/**
 * One instance serves both roles: createInvite and resumePendingInvites for the issuer, and
 * parseInviteLink, fetchInvite and acceptInvite for the acceptor.
 */
class InviteManager(
    private val appContainer: Executor2,
    private val relay: RelayClient,
) {
    /**
     * Unknown JSON keys in a decrypted payload are skipped instead of failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * There is no replay, so a contact emitted while nobody collects is not delivered later; the 8
     * extra slots only absorb bursts for slow collectors before tryEmit returns false.
     */
    private val contactEvents = MutableSharedFlow<Contact>(extraBufferCapacity = 8)
    val contactStream: SharedFlow<Contact> = contactEvents

    /** Issuer side. Returns the shareable link. */
    suspend fun createInvite(): String {
        // error throws IllegalStateException when no identity has been set up yet.
        val me = appContainer.stateHolder.value.identity ?: error("no identity")
        val inviteId = CryptoUtil.randomBase64Token()
        // The 32-byte link secret never goes to the relay: putInvite receives only the id and
        // ciphertext, and the secret travels in the link fragment and in InviteCreated.
        val secret = ByteArray(32).also { CryptoUtil.secureRandom.nextBytes(it) }
        val eph = CryptoUtil.generateX25519PrivateKey()
        val ephPub = CryptoUtil.x25519PublicFromPrivate(eph)
        val myFeed = CryptoUtil.randomBase64Token()
        val feedKeys = CryptoUtil.generateEd25519KeyPair()
        val (myFeedPub, _) = feedKeys
        // The feed is claimed before anything is published, so an id collision aborts the call
        // before any invite exists on the relay.
        claimFeed(myFeed, myFeedPub)
        // fetchInvite rebuilds this transcript from the decrypted fields and verifies the
        // signature over it.
        val transcript =
            inviteTranscript(inviteId, ephPub, myFeed, CryptoUtil.decodeBase64(me.idPub), me.name)
        val payload =
            InvitePayload(
                me.name,
                me.color,
                me.idPub,
                CryptoUtil.encodeBase64(ephPub),
                myFeed,
                CryptoUtil.encodeBase64(
                    CryptoUtil.computeWithPrefixes(
                        CryptoUtil.decodeBase64(me.idSeed),
                        transcript,
                    )
                ),
            )
        // fetchInvite derives the identical key from the secret it parses out of the link.
        val linkKey = CryptoUtil.hkdfSha256(secret, LABEL_INVITE_KEY, CryptoUtil.EMPTY)
        // The invite id is passed as the third argument, and fetchInvite passes the same id to
        // aeadDecrypt. A blob served under a different id therefore fails to decrypt.
        val blob =
            CryptoUtil.chaCha20Poly1305Encrypt(
                linkKey,
                json.encodeToString(InvitePayload.serializer(), payload).toByteArray(Charsets.UTF_8),
                inviteId.toByteArray(Charsets.UTF_8),
            )
        // attempts counts how many times the block ran. Only a failure on the very first run is
        // reported as an id collision.
        var attempts = 0
        val held =
            CoroutineRunner.run(6) {
                attempts++
                relay.putInvite(inviteId, blob)
            }
        if (!held && attempts == 1) throw InviteException("Invite id collision. Try again.")
        // finishInvite later decodes the secret and ephemeral private key from the pending invite,
        // so they must stay in state until a response arrives.
        appContainer.dispatch(InviteCreated(inviteId, secret, eph, myFeed, feedKeys))
        val r = appContainer.stateHolder.value.relayUrl.trimEnd('/')
        // trimEnd avoids a double slash. A 32-byte secret encodes to 43 unpadded URL-safe
        // characters (256 bits / 6, rounded up), which fits the 40..64 range in LINK_PATTERN.
        return "$r/i/$inviteId#${Base64.encodeToString(secret, LINK_FLAGS)}"
    }

    /** Registers a freshly made feed with the relay. */
    suspend fun claimFeed(feedId: String, key: ByteArray) {
        // Uses the same first-attempt collision rule as createInvite.
        var attempts = 0
        val claimed =
            CoroutineRunner.run(6) {
                attempts++
                relay.claimFeed(feedId, key)
            }
        if (!claimed && attempts == 1) throw InviteException("Feed id collision. Try again.")
    }

    /** Loads the invite behind a parsed link and checks its signature. */
    suspend fun fetchInvite(link: ParsedLink): ReceivedInvite {
        // A null body is reported as expired or already used.
        val blob =
            relay.fetch(relay.url("/invite/" + link.inviteId)) { relay.readBody(it) }
                ?: throw InviteException(
                    "This invite has expired or was already used. Ask for a new one."
                )
        val inviteId = link.inviteId
        // Key derivation, decryption and JSON failures all collapse into one message, so a
        // truncated secret and a tampered blob look the same to the user.
        val payload =
            try {
                val linkKey = CryptoUtil.hkdfSha256(link.secret, LABEL_INVITE_KEY, CryptoUtil.EMPTY)
                val plain =
                    CryptoUtil.aeadDecrypt(linkKey, blob, inviteId.toByteArray(Charsets.UTF_8))
                json.decodeFromString(InvitePayload.serializer(), String(plain, Charsets.UTF_8))
            } catch (e: Exception) {
                throw InviteException(
                    "This link doesn't match its invite. Check that you copied all of it."
                )
            }
        val idPub = CryptoUtil.decodeBase64(payload.idPub)
        val eph = CryptoUtil.decodeBase64(payload.eph)
        val transcript = inviteTranscript(inviteId, eph, payload.feed, idPub, payload.name)
        // The signature covers the name, feed and ephemeral key, so changing any of them inside
        // the payload needs a fresh signature from the key in idPub.
        if (!CryptoUtil.verifySignature(idPub, CryptoUtil.decodeBase64(payload.sig), transcript)) {
            throw InviteException("This invite's signature doesn't check out. Ask for a new one.")
        }
        // The link is kept so acceptInvite can reuse its id and secret.
        return ReceivedInvite(link, payload.name, payload.color, idPub, eph, payload.feed)
    }

    /** Acceptor side. Returns the new contact. */
    suspend fun acceptInvite(invite: ReceivedInvite): Contact {
        val me = appContainer.stateHolder.value.identity ?: error("no identity")
        val inviteId = invite.link.inviteId
        val eph = CryptoUtil.generateX25519PrivateKey()
        val ephPub = CryptoUtil.x25519PublicFromPrivate(eph)
        // The issuer reaches the same value in finishInvite, using its stored private key and the
        // ephemeral public key carried at the front of the wire bytes.
        val dh = X25519.computeSharedSecret(eph, invite.eph)
        val myFeed = CryptoUtil.randomBase64Token()
        val (myFeedPub, myFeedKey) = CryptoUtil.generateEd25519KeyPair()
        claimFeed(myFeed, myFeedPub)
        val transcript =
            redeemTranscript(
                inviteId,
                invite.eph,
                ephPub,
                invite.feedId,
                myFeed,
                invite.idPub,
                CryptoUtil.decodeBase64(me.idPub),
                me.name,
            )
        val payload =
            ResponsePayload(
                me.name,
                me.color,
                me.idPub,
                myFeed,
                CryptoUtil.encodeBase64(
                    CryptoUtil.computeWithPrefixes(
                        CryptoUtil.decodeBase64(me.idSeed),
                        transcript,
                    )
                ),
            )
        // The key mixes the DH output with the link secret, so both are needed to read the
        // response. finishInvite calls this with the same arguments.
        val respKey = CryptoUtil.hkdfSha256(dh, LABEL_RESPONSE, invite.link.secret)
        // Wire layout is the 32-byte ephemeral public key followed by the ciphertext; finishInvite
        // splits it at offset 32.
        val wire =
            ephPub +
                CryptoUtil.chaCha20Poly1305Encrypt(
                    respKey,
                    json.encodeToString(ResponsePayload.serializer(), payload).toByteArray(Charsets.UTF_8),
                    inviteId.toByteArray(Charsets.UTF_8),
                )
        when (
            CoroutineRunner.run(6) {
                relay.postInviteResponse(inviteId, wire)
            }
        ) {
            PostInviteResult.Ok -> Unit
            // A stored response that is byte-identical to this wire counts as success, for example
            // when this call's own earlier post went through. The ephemeral key inside wire is
            // freshly random, so another acceptor's response cannot match.
            PostInviteResult.Collision -> {
                val existing = relay.redeemInvite(inviteId)
                if (existing == null || !existing.contentEquals(wire))
                    throw InviteException(
                        "Someone already used this invite. Ask for a new one."
                    )
            }
            PostInviteResult.Gone ->
                throw InviteException("This invite has expired. Ask for a new one.")
        }
        // finishInvite derives the same key from the same DH output, secret and transcript.
        val conversationKey = deriveConversationKey(dh, invite.link.secret, transcript)
        // Chain keys are labelled by feed id, so both sides derive equal keys per feed. Here the
        // inviter's feed is the posting feed, and the issuer stores the mirror image.
        val contact =
            Contact(
                id = CryptoUtil.randomBase64Token(),
                name = invite.name,
                color = invite.color,
                idPub = CryptoUtil.encodeBase64(invite.idPub),
                postingFeed = invite.feedId,
                postingFeedKey =
                    CryptoUtil.encodeBase64(
                        CryptoUtil.hkdfSha256(
                            conversationKey,
                            "kindred/1/chain/${invite.feedId}",
                            CryptoUtil.EMPTY,
                        )
                    ),
                myFeed = myFeed,
                myFeedKey = CryptoUtil.encodeBase64(myFeedKey),
                myFeedKeyBase =
                    CryptoUtil.encodeBase64(
                        CryptoUtil.hkdfSha256(
                            conversationKey,
                            "kindred/1/chain/$myFeed",
                            CryptoUtil.EMPTY,
                        )
                    ),
                addedAt = System.currentTimeMillis(),
            )
        // The acceptor returns the contact directly and does not emit it on contactStream.
        appContainer.dispatch(AddContact(contact))
        return contact
    }

    /** Accepts the responses waiting for pending invites and expires those older than a week. */
    suspend fun resumePendingInvites() {
        // Returns silently when no identity exists.
        val me = appContainer.stateHolder.value.identity ?: return
        for (invite in appContainer.stateHolder.value.pending) {
            // 604,800,000 ms = 7 × 24 × 3600 × 1000.
            if (System.currentTimeMillis() - invite.createdAt > PENDING_TTL_MS) {
                appContainer.dispatch(ExpireInvite(invite))
                continue
            }
            val wire =
                relay.redeemInvite(invite.inviteId) ?: continue
            // Any exception from finishInvite becomes null, so SettleInvite receives the invite
            // with a null contact.
            val contact = runCatching { finishInvite(me, invite, wire) }.getOrNull()
            appContainer.dispatch(SettleInvite(contact, invite))
            // tryEmit does not suspend; see the buffer rules on contactStream.
            if (contact != null) contactEvents.tryEmit(contact)
        }
    }

    /** Finishes a parked invite. Throws on anything that looks like tampering. */
    private fun finishInvite(
        me: Identity,
        invite: PendingInvite,
        wire: ByteArray,
    ): Contact {
            // The wire needs the 32-byte key plus at least one ciphertext byte. A shorter one
            // throws IllegalArgumentException, which runCatching in resumePendingInvites absorbs.
            require(wire.size > 32)
            val eph = wire.copyOfRange(0, 32)
            val secret = CryptoUtil.decodeBase64(invite.secret)
            val priv = CryptoUtil.decodeBase64(invite.ephemeral)
            val dh = X25519.computeSharedSecret(priv, eph)
            val key = CryptoUtil.hkdfSha256(dh, LABEL_RESPONSE, secret)
            val response =
                json.decodeFromString(
                    ResponsePayload.serializer(),
                    String(
                        CryptoUtil.aeadDecrypt(
                            key,
                            wire.copyOfRange(32, wire.size),
                            invite.inviteId.toByteArray(Charsets.UTF_8),
                        ),
                        Charsets.UTF_8,
                    )
                )
            val redeemer = CryptoUtil.decodeBase64(response.id)
            // The argument order mirrors acceptInvite. The inviter's ephemeral public key is
            // recomputed from the stored private key.
            val transcript =
                redeemTranscript(
                    invite.inviteId,
                    CryptoUtil.x25519PublicFromPrivate(priv),
                    eph,
                    invite.feedId,
                    response.feed,
                    CryptoUtil.decodeBase64(me.idPub),
                    redeemer,
                    response.name,
                )
            // check throws IllegalStateException when the signature fails.
            check(
                CryptoUtil.verifySignature(
                    redeemer,
                    CryptoUtil.decodeBase64(response.sig),
                    transcript,
                )
            ) {
                "bad signature on invite response"
            }
            val conversationKey = deriveConversationKey(dh, secret, transcript)
            // This mirrors acceptInvite: the responder's feed becomes the posting feed, and the
            // invite's feed with its stored key becomes this side's own feed.
            return Contact(
                id = CryptoUtil.randomBase64Token(),
                name = response.name,
                color = response.color,
                idPub = response.id,
                postingFeed = response.feed,
                postingFeedKey =
                    CryptoUtil.encodeBase64(
                        CryptoUtil.hkdfSha256(
                            conversationKey,
                            "kindred/1/chain/${response.feed}",
                            CryptoUtil.EMPTY,
                        )
                    ),
                myFeed = invite.feedId,
                myFeedKey = invite.feedKey,
                myFeedKeyBase =
                    CryptoUtil.encodeBase64(
                        CryptoUtil.hkdfSha256(
                            conversationKey,
                            "kindred/1/chain/${invite.feedId}",
                            CryptoUtil.EMPTY,
                        )
                    ),
                addedAt = System.currentTimeMillis(),
            )
    }

    // Transcript helpers.
    private fun inviteTranscript(
        inviteId: String,
        eph: ByteArray,
        feed: String,
        id: ByteArray,
        name: String,
    ): ByteArray =
        CryptoUtil.concatLengthPrefixed(
            LABEL_INVITE.toByteArray(Charsets.UTF_8),
            inviteId.toByteArray(Charsets.UTF_8),
            eph,
            feed.toByteArray(Charsets.UTF_8),
            id,
            name.toByteArray(Charsets.UTF_8),
        )

    /**
     * Both callers must pass the fields in this order, or the two sides sign different bytes. The
     * leading label keeps it distinct from the invite transcript.
     */
    private fun redeemTranscript(
        inviteId: String,
        inviterEph: ByteArray,
        redeemerEph: ByteArray,
        inviterFeed: String,
        redeemerFeed: String,
        inviterId: ByteArray,
        redeemerId: ByteArray,
        redeemerName: String,
    ): ByteArray =
        CryptoUtil.concatLengthPrefixed(
            LABEL_REDEEM.toByteArray(Charsets.UTF_8),
            inviteId.toByteArray(Charsets.UTF_8),
            inviterEph,
            redeemerEph,
            inviterFeed.toByteArray(Charsets.UTF_8),
            redeemerFeed.toByteArray(Charsets.UTF_8),
            inviterId,
            redeemerId,
            redeemerName.toByteArray(Charsets.UTF_8),
        )

    companion object {
        // The same flags are used to encode the secret in createInvite and to decode it in
        // parseInviteLink.
        private const val LINK_FLAGS = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
        // find, not a full match, is used, so a link embedded in surrounding text still matches.
        // Scheme and host are ignored.
        private val LINK_PATTERN =
            Regex("""/i/([A-Za-z0-9_-]{22,64})#([A-Za-z0-9_-]{40,64})""")

        private const val LABEL_INVITE = "kindred/1/invite"
        private const val LABEL_INVITE_KEY = "kindred/1/invite-key"
        private const val LABEL_REDEEM = "kindred/1/redeem"
        private const val LABEL_RESPONSE = "kindred/1/response"
        private const val LABEL_CONVERSATION = "kindred/1/conversation"

        // Seven days.
        private const val PENDING_TTL_MS = 604_800_000L

        // Returns null if nothing matches, the Base64 is invalid, or the secret is not 32 bytes.
        // For example, 43 characters decode to 32 bytes and are accepted, while 44 characters
        // decode to 33 bytes and are rejected.
        fun parseInviteLink(text: String): ParsedLink? {
            val match = LINK_PATTERN.find(text.trim()) ?: return null
            val secret =
                runCatching { Base64.decode(match.groupValues[2], LINK_FLAGS) }.getOrNull()
                    ?: return null
            return if (secret.size == 32) ParsedLink(match.groupValues[1], secret) else null
        }

        // Tink HKDF-SHA256 with the DH output as input key material, the link secret as salt, and
        // the label followed by SHA-256 of the transcript as info, giving 32 bytes.
        private fun deriveConversationKey(
            dh: ByteArray,
            secret: ByteArray,
            transcript: ByteArray,
        ): ByteArray =
            Hkdf.computeHkdf(
                "HMACSHA256",
                dh,
                secret,
                LABEL_CONVERSATION.toByteArray(Charsets.UTF_8) +
                    MessageDigest.getInstance("SHA-256").digest(transcript),
                32,
            )
    }
}
